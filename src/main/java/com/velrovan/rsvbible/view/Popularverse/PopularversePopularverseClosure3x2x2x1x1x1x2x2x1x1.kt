/*
 * Closes the popup by setting its flag to false inside a coroutine launched on the given scope.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PopularversePopularverseClosure3x2x2x1x1x1x2x2x1x1(
    private val scope: CoroutineScope,
    private val popup: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        scope.launch { popup.value = false }
    }

}
