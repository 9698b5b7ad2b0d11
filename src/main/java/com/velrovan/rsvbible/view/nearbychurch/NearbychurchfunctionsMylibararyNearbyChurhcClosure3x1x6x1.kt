/*
 * Action that sets favSelectedItem to the given favourite, then opens the
 * nearbychurchDescriptionFromMyLib route through the captured controller.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.navigation.Screen

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x1(private val item: churchFav, private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // The selection is set first so the destination finds this church when it opens.
        favSelectedItem = item
        navController.navigate(Screen.nearbychurchDescriptionFromMyLib.route)
    }

}
