/*
 * Callback that marks the current reading plan as complete, navigates to the verse reading screen,
 * then resets shared home-screen plan state.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.view.readingplans.planId
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

import java.util.Calendar

internal class HomeHomeUIClosure5x3x1x1x2(
    private val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // The completion time is the current moment in epoch milliseconds.
        val completed_date = Calendar.getInstance().timeInMillis
        // planId is a top-level value read at call time, not captured, so the plan in effect when
        // the callback fires is the one updated.
        readingplansDaysdetailsAndStatusViewmodelObj.updatetoCompleteReading(
            planId,
            completed_date
        )
        navController.navigate(utils.versereadscreenvalue)
        // Clears the plan-completed flag and sets indexvalue to 0 after navigating.
        plancompleted_all_home.value = false
        indexvalue.intValue = 0
    }
}
