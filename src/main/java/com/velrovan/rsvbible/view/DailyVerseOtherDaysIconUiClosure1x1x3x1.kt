/*
 * Binds the string now to onClickShareButton as a no-argument click handler.
 */
package com.velrovan.rsvbible.view

internal class DailyVerseOtherDaysIconUiClosure1x1x3x1(private val onClickShareButton: (String) -> Unit, private val now: String) : () -> Unit {
    override operator fun invoke() = onClickShareButton(now)
}
