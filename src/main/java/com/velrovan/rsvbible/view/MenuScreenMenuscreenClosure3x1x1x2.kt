/*
 * Click handler that sends the given NavHostController to the route held by Screen.subscription.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

internal class MenuScreenMenuscreenClosure3x1x1x2(
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(Screen.subscription.route)
    }
}
