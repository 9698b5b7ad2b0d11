/*
 * Confirm handler that deletes completed reading plans for the package-level timestamp through the
 * view model. It then closes the dialog and returns to the reading-plans home if getAllplan
 * reports no plans left.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

class CompletedPlansCompletedPlansClosure3x1x1x1x3(
    private val viewModel: readingplans_daysdetails_and_status_viewmodel,
    private val opendialogue: MutableState<Boolean>,
    private val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {
        // Deletion is requested before the check below, so that check runs after the removal call.
        viewModel.deleteCompletedReadingPlans(timestamp)
        opendialogue.value = false

        // Leave the screen once no plans remain
        if (viewModel.getAllplan().isNullOrEmpty()) {
            navController.navigate(Screen.readingplanshome.route)
        }
    }
}
