/*
 * Navigates back when invoked and prints the stack trace of any exception instead of passing it to
 * the caller.
 */
package com.velrovan.rsvbible.view.bibleFAQ

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class BibleFAQBibleFAQTopAppBarClosure1x1x1x1(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        try {
            navHostController.navigateBack()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
