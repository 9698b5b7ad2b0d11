/*
 * Back handler: if the share view's currentState is true, it hides the view by setting targetState
 * to false; otherwise it navigates back.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.customShare

internal class LawsFavFavLawsViewClosure2x1x1x1(
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        if (customShare.currentState) {
            customShare.targetState = false
        } else {
            // Reached only when the share view is already closed.
            navController.navigateBack()
        }
    }

}
