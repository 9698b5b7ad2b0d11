/*
 * Returns a suspend block that sets bookListPopup_MenuScreenHome.targetState to false.
 */
package com.velrovan.rsvbible.view

import kotlinx.coroutines.CoroutineScope

internal fun MenuScreenHomeMenuscreenHomeClosure13x1(): suspend CoroutineScope.() -> Unit = {
    bookListPopup_MenuScreenHome.targetState = false
}
