/*
 * Opens the common popup with the highlight alert text through the callback. It then copies the
 * book, chapter and verse numbers of the entry at index into the mylibrary_ fields.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x4(
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val LiveverseColor: List<versecolorSaver>,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onCommonPopupValueAsign(utils.highLighAlert)
        mylibrary_booknum = LiveverseColor[index].booknum
        mylibrary_chapternum = LiveverseColor[index].chapternum
        mylibrary_versenum = LiveverseColor[index].versenum
    }
}
