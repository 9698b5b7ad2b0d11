/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.velrovan.rsvbible.view

object DailyVerseVersContentsScreenClosure1x1x1x2 : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
