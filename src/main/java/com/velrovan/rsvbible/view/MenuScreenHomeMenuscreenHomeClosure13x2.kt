/*
 * Returns a suspend block that sets BannerSheetPopup.targetState to false.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope

internal fun MenuScreenHomeMenuscreenHomeClosure13x2(): suspend CoroutineScope.() -> Unit = {
    BannerSheetPopup.targetState = false
}
