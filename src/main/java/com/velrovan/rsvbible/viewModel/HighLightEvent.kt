/*
 * Lists the highlight actions a handler can receive: insert a colour record, or delete or update
 * the colour of one verse addressed by book, chapter and verse number.
 */
package com.velrovan.rsvbible.viewModel

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver

sealed interface HighLightEvent
{
    data class InsertHighLightColor(val versecolorSaver: versecolorSaver) : HighLightEvent

    data class DeleteHighLightColor(val booknum: Int, val chapternum: Int, val versenum: Int) : HighLightEvent

    data class UpdateHightLightColor(val booknum: Int,val chapternum: Int,val versenum: Int, val versecolor : String, val timestamp: Long) : HighLightEvent

}
