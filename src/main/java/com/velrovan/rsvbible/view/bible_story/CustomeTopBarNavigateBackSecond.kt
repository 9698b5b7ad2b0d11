/*
 * Top-bar back callback whose invoke does the same as CustomeTopBarNavigateBack: it calls
 * navigateBack on the controller.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class CustomeTopBarNavigateBackSecond(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateBack()
    }
}
