/*
 * Leaves the support screen by clearing the imdown flag, then navigating back through the
 * controller.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.image.imdown

class TalkToSupportNavigateBackAction(private val navController: NavHostController) : Function0<Unit> {

    override fun invoke() {

        imdown = false

        navController.navigateBack()

    }
}
