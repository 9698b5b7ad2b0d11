/*
 * Calls navController.navigateBack() on each invoke, so it can be passed wherever a no-argument
 * callback is expected.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class TextquoteseditorTextquoteseditorUIClosure2x1x1x1x1(
    private val navController: NavHostController,
) : () -> Unit {

    override fun invoke() {
        navController.navigateBack()
    }
}
