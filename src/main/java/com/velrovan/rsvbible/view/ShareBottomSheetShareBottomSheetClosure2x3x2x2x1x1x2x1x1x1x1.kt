/*
 * Callback that counts calls in blink and stores the onetimeblink preference as true once blink is
 * above 2. It then sets istouchenable to 1 and advances index1.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x1x1x1x1(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        blink = blink + 1
        if (blink > 2) {
            utils.sharedHelper.putBoolean(context = mainActivity, key = "onetimeblink", value = true)
        }
        istouchenable = 1
        // Wraps to 0 after the last verseBackground entry; with 4 entries, index1 goes from 3 to
        // 0.
        if (index1 == utils.verseBackground.size - 1) {
            index1 = 0
        } else {
            index1 += 1
        }
    }
}
