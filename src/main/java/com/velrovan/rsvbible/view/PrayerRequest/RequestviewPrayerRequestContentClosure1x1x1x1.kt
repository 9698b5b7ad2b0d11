/*
 * Each call to this back callback closes at most one panel or leaves the screen, never more than
 * one of these.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.navigation.NavHostController

// Back handling: closes the create-post or report panel first, otherwise leaves the screen
internal class RequestviewPrayerRequestContentClosure1x1x1x1(
    val createpost: MutableTransitionState<Boolean>,
    val report: MutableTransitionState<Boolean>,
    val navController: NavHostController
) : Function0<Unit> {
    override fun invoke() {

        // Checks currentState, the state now shown, so if both panels are open the create-post
        // panel closes first and a second back press closes the report panel.
        if(createpost.currentState){

            createpost.targetState = false

        }
        else if(report.currentState){

            report.targetState = false

        }
        else{

            // Both flags are set before popBackStack, so they are already true when the previous
            // screen comes back.
            refresh_for_prayerrequest_view = true
            refresh_for_myprayer = true

            navController.popBackStack()

        }
    }
}
