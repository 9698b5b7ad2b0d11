/*
 * A no-argument callback with an empty body, so calling it changes nothing.
 */
package com.velrovan.rsvbible.view

object VerseReadingViewAutoShowPopupClosure5: (() -> Unit)
{
    override fun invoke() {
    }
}
