/*
 * A callback from Int to Int that returns its argument unchanged.
 */
package com.velrovan.rsvbible.view

object VerseReadingViewAutoShowPopupClosure6 : ((Int) -> Int) {
    override fun invoke(it: Int): Int {
        return it
    }
}
