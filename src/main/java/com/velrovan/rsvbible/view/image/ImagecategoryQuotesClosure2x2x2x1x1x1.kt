/*
 * Re-checks connectivity through checkForInternet and writes the result into the shared network
 * state, recomposing any composable reading it.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet

internal class ImagecategoryQuotesClosure2x2x2x1x1x1(
    private val networkStatus: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        networkStatus.value = checkForInternet(mainActivity)
    }
}
