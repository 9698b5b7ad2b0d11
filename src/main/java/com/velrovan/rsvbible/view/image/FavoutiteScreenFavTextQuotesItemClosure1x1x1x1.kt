/*
 * Click handler for a favourite text quote that starts the media player, marks this row as
 * selected, and replaces the row's entry in the shared verse list with one whose background index
 * has moved on.
 */
package com.velrovan.rsvbible.view.image

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.view.utils

internal class FavoutiteScreenFavTextQuotesItemClosure1x1x1x1(
    private val mediaPlayer: MediaPlayer,
    private val selectedIndex: MutableState<Int>,
    private val index: Int,
    private val tempArray: SnapshotStateList<utils.Companion.verse>,
    private val item: textfavourite,
) :()->Unit{
    override fun invoke() {
        mediaPlayer.start()
        selectedIndex.value = index
        // Step to the next background image, wrapping around after the last one
        val imageIndex = if (tempArray[index].indeximage == utils.verseBackground.size - 1) 0
        else {
            // With five backgrounds, an indeximage of 4 wraps to 0 and an indeximage of 2 becomes
            // 3.
            tempArray[index].indeximage + 1
        }
        // The entry is rebuilt from item rather than from the old entry, with an empty second
        // field, and is assigned back into the SnapshotStateList so that readers of the list see
        // the change.
        tempArray[index]= utils.Companion.verse(
            item.author,
            "",
            item.text_id,
            item.text, imageIndex
        )
    }
}
