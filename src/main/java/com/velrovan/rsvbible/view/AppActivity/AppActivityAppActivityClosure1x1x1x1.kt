/*
 * Defines a callback that pops the top destination off the given navigation back stack.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.navigation.NavController

internal class AppActivityAppActivityClosure1x1x1x1(private val navController: NavController) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
