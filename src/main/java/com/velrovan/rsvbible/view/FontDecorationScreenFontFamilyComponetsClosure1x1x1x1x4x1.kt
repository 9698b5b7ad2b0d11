/*
 * Zero-argument click handler that passes the captured fontsetter item to onClickRadioButton.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.fontsetter


internal class FontDecorationScreenFontFamilyComponetsClosure1x1x1x1x4x1(
    private val onClickRadioButton: (fontsetter) -> Unit,
    private val item: fontsetter
) : Function0<Unit> {
    override fun invoke() {
        return onClickRadioButton(item)
    }
}
