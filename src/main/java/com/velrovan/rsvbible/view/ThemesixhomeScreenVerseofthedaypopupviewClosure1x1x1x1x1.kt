/*
 * Closes the verse-of-the-day popup by clearing the shared opendailyversepopup flag.
 */
package com.velrovan.rsvbible.view

internal object ThemesixhomeScreenVerseofthedaypopupviewClosure1x1x1x1x1 : () -> Unit {
    override fun invoke() {
        opendailyversepopup.value = false
    }
}
