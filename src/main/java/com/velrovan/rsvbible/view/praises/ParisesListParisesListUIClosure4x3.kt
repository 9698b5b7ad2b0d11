/*
 * Wraps a composable lambda in a class whose invoke only calls it, so the lambda can be stored and
 * passed on like any object.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.Composable

// Shows the loader overlay the list screen hands in.
internal class ParisesListParisesListUIClosure4x3(
    private val onLoaderView: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        onLoaderView()
    }
}
