/*
 * Handles submitting a rating choice. With no internet it shows a toast. If the index is -1 it
 * asks for an emoji. Otherwise it opens the feedback route with "Rateus" added as a path segment.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen

class RateusscreenRateusscreenUIClosure3x1x2(
    private val mainActivity: MainActivity,
    private val navHostController: NavHostController
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        // The connection check runs first, so while offline a missing choice is never reported.
        if (!checkForInternet(mainActivity)) {
            val noInternet =
                mainActivity.resources.getString(R.string.Please_check_your_internet_Connection)
            utils.ToastMessage(mainActivity, noInternet)
        }else  if (i == -1) {
            val clickOnEmoji =
                mainActivity.resources.getString(R.string.label_click_on_any_one_of_the_emoj_above)
            utils.ToastMessage(mainActivity, clickOnEmoji)
        } else {
            navHostController.navigate(Screen.feedback.route+"/"+"Rateus")
        }

    }
}
