/*
 * A no-argument callback that moves the given navigation controller one screen back when invoked.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

class DailyVerseVersContentsScreenClosure1x1x1x1(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}
