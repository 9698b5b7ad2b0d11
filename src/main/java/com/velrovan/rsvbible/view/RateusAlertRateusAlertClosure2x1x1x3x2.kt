/*
 * Confirm action for the rating popup. It does the same bookkeeping as the dismiss action and then
 * acts on the picked icon. With no pick it only shows a toast. A pick whose textRate matches the
 * feedback string opens the feedback screen when online, and any other pick opens the store page.
 */
package com.velrovan.rsvbible.view

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen

import java.util.concurrent.atomic.AtomicReference

class RateusAlertRateusAlertClosure2x1x1x3x2(
    private val screen: String,
    private val mainActivity: MainActivity,
    private val demo: AtomicReference<MutableState<Int>?>,
    private val rateusIcon: List<icons>,
    private val navController: NavHostController,
    private val onClickRate: (() -> Unit)?,
    private val rateUs: MutableState<Boolean>,
    private val context: Context,
    private val appurl: AtomicReference<String?>
) : Function0<Unit> {
    override fun invoke() {
        // This bookkeeping runs before the pick is checked, so it also happens when the user
        // confirms with nothing picked.
        utils.solve_popup_intercation = true
        if (screen == "Auto") {
            utils.sharedHelper.putBoolean(mainActivity, "OnReatingPopup", true)
        }
        utils.sharedHelper.putString(
            mainActivity,
            "First_time_launch_date",
            utils.CurrentDate()
        )
        // -1 means no emoji has been selected yet
        if (demo.get()!!.value == -1) {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.label_click_on_any_one_of_the_emoj_above)
            )
        } else {
            if (rateusIcon[demo.get()!!.value].textRate == mainActivity.resources.getString(
                    R.string.feedback
                )
            ) {
                if (checkForInternet(mainActivity)) {
                    // On this path the pick is not reset, unlike the offline path and the store
                    // path.
                    navController.navigate(Screen.feedback.route + "/" + "bottomSheet")
                    onClickRate?.invoke()
                    rateUs.value = false
                } else {
                    utils.ToastMessage(
                        mainActivity,
                        mainActivity.resources.getString(R.string.Please_check_your_internet_Connection)
                    )
                    // When offline, the popup stays open and the pick is cleared, so the user has
                    // to choose again.
                    demo.get()!!.value = -1
                }
            } else {
                onClickRate?.invoke()
                rateUs.value = false
                // appurl is passed as the AtomicReference itself, not as its current string.
                openPlayStore(appurl, context)
                demo.get()!!.value = -1
            }
        }
    }
}
