/*
 * Hides the book list popup by setting its target state to false.
 */
package com.velrovan.rsvbible.view.home

import kotlinx.coroutines.CoroutineScope

internal fun HomeHomeUIClosure12x1x2x1x3(): suspend CoroutineScope.() -> Unit = {
    bookListPopup.targetState = false
}
