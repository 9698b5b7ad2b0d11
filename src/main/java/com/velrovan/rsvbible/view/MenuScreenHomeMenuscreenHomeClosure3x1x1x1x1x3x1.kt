/*
 * Returns a suspend block that waits 500 ms and then sets BannerSheetPopup.targetState to false.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal fun MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1x3x1(): suspend CoroutineScope.() -> Unit = {
    delay(500)
    BannerSheetPopup.targetState = false
}
