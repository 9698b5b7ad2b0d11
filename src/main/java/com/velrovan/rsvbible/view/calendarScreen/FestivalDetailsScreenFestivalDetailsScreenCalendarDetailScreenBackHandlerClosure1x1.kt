/*
 * Back action for the calendar detail screen that may show an interstitial ad before leaving. It
 * reads the stored timestamp under CALENDARSCREEN_INTERTIAlADS and splits the time since then into
 * days, hours and minutes. When the stored value is 0L, or the minutes part is at least 2, it
 * raises loadinDialogAdsaved, runs intersitial with a navigation callback and saves the current
 * time. Otherwise it navigates back at once.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.home.intersitial
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

internal class FestivalDetailsScreenFestivalDetailsScreenCalendarDetailScreenBackHandlerClosure1x1(private val mainActivity: MainActivity, private val scope: CoroutineScope, private val navController: NavHostController) : () -> Unit {
    override fun invoke( ){
        val count =
            Calendar.getInstance().timeInMillis - utils.sharedHelper.getLong(mainActivity,"CALENDARSCREEN_INTERTIAlADS")
        // For an elapsed time of 150000 ms, days is 0, hours is 0 and minutes is 2, so the ad
        // branch is taken.
        val days: Int = (count / (1000 * 60 * 60 * 24)).toInt()
        val remainder = count - 1000L * 60 * 60 * 24 * days
        val hours: Int = (remainder / (1000 * 60 * 60)).toInt()
        val minutes: Int = ((remainder - (1000 * 60 * 60) * hours) / (1000 * 60)).toInt()
        // Minutes part of the time elapsed since the last interstitial
        val count_ = (if (Long::class == Int::class) days else minutes).toLong()

        // A stored value of 0L takes this branch before the elapsed-time check.
        if (utils.sharedHelper.getLong(mainActivity,"CALENDARSCREEN_INTERTIAlADS") == 0L) {
            loadinDialogAdsaved.value = true
            intersitial(
                mainActivity,
                loadinDialogAdsaved, scope
            ) {
                navController.navigateBack()
            }
            // The timestamp is written right after intersitial is called, not inside its callback.
            utils.sharedHelper.putLong(mainActivity,"CALENDARSCREEN_INTERTIAlADS", Calendar.getInstance().timeInMillis)
        } else if (count_>=2) {

            loadinDialogAdsaved.value = true

            intersitial(
                mainActivity,
                loadinDialogAdsaved, scope
            ){
                // This branch pops the back stack, while the first branch calls navigateBack.
                navController.popBackStack()
            }
            utils.sharedHelper.putLong(mainActivity,"CALENDARSCREEN_INTERTIAlADS", Calendar.getInstance().timeInMillis)

        }else{
            navController.navigateBack()
        }


    }
}
