/*
 * Binds the string now to onClickCopyButton as a no-argument click handler.
 */
package com.velrovan.rsvbible.view

internal class DailyVerseOtherDaysIconUiClosure1x1x2x1(private val onClickCopyButton: (String) -> Unit, private val now: String) : () -> Unit {
    override operator fun invoke() = onClickCopyButton(now)
}
