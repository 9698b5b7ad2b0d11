/*
 * Top-bar back callback that only calls navigateBack on the held controller and touches no shared
 * flags.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class CustomeTopBarNavigateBack(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateBack()
    }
}
