/*
 * Launches a coroutine on the given scope that sets BannerSheetPopup.targetState to false.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MenuScreenHomeMenuscreenHomeClosure7x1x1(
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            BannerSheetPopup.targetState = false
        }
    }
}
