package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.customShare

// Back handling: close the popup first, then the share sheet, otherwise leave the screen.
internal class PopularverseNavLambda(
    private val navController: NavHostController,
    private val popup: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Only one layer is dismissed per back press, in this order of priority.
     */
    override fun invoke() {
        if (popup.value) popup.value = false
        else if (customShare.currentState) {
            customShare.targetState = false
        } else {
            navController.popBackStack()
        }
    }
}
