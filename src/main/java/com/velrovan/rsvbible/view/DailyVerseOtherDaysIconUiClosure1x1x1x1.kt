/*
 * Binds the string now to onClickRead as a no-argument click handler.
 */
package com.velrovan.rsvbible.view

internal class DailyVerseOtherDaysIconUiClosure1x1x1x1(private val onClickRead: (String) -> Unit, private val now: String) : () -> Unit {
    override operator fun invoke() = onClickRead(now)
}
