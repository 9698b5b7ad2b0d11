/*
 * Action that records the tapped favourite in favSelectedItem and then navigates to the
 * nearbychurchDescriptionFromMyLib route.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.navigation.Screen

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x5(private val item: churchFav, private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        // Stored before navigating so the description screen can read the selected church.
        favSelectedItem = item
        navController.navigate(Screen.nearbychurchDescriptionFromMyLib.route)
    }

}
