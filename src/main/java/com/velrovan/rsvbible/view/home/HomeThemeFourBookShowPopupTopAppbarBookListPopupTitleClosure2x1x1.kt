/*
 * Wraps a suspend block as a plain callback: each call launches it as a new coroutine in the
 * captured scope.
 */
package com.velrovan.rsvbible.view.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeThemeFourBookShowPopupTopAppbarBookListPopupTitleClosure2x1x1(
    private val scope: CoroutineScope,
    private val onClickTitle: suspend CoroutineScope.() -> Unit
) : () -> Unit {
    override fun invoke() {
        scope.launch { onClickTitle() }
    }
}
