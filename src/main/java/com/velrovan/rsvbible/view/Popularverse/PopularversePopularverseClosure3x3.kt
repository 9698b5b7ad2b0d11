/*
 * Shows the full-screen loader only while readDataLoader is true; because the flag is read inside
 * a composable, changing it adds or removes the loader.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.commonComponent.fullScreenLoader

internal class PopularversePopularverseClosure3x3(
    private val readDataLoader: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        if (readDataLoader.value) {
            fullScreenLoader()
        }
    }
}
