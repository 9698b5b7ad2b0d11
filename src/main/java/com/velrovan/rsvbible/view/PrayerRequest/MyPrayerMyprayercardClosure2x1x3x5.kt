/*
 * Opens the comment screen for a prayer post when the device is online; otherwise it shows the
 * no-internet toast.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.navigation.NavController

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class MyPrayerMyprayercardClosure2x1x3x5(
    private val mainActivity: MainActivity,
    private val post: myprayerModelClassData,
    private val navController: NavController,
) : () -> Unit {


    override fun invoke() {
        click()

    }


    private fun click()
    {
        if (checkForInternet(mainActivity)) {
            // The route carries no post id, so the id is stored in the shared clickedpostid before
            // navigate is called.
            clickedpostid = post.post_id
            navController.navigate(Screen.Comment.route)

        }

        else {
            utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
        }


    }



}
