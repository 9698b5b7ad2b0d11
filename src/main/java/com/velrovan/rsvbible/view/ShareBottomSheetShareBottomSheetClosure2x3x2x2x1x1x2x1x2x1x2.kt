/*
 * Callback that sets istouchenable to 0 and increments verseindex by one.
 */
package com.velrovan.rsvbible.view

object ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x1x2x1x2 : () -> Unit {
    override fun invoke() {
        istouchenable = 0
        verseindex += 1
    }
}
