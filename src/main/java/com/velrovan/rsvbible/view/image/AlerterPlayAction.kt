/*
 * Starts the media player, then moves the verse at the shared selectedIndex to its next background
 * image, rebuilding that entry from allData at the constructor's index.
 */
package com.velrovan.rsvbible.view.image

import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.view.TextQuotes.selectedIndex
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.verse

internal class AlerterPlayAction(
    private val mediaPlayer: MediaPlayer,
    private val selectedIndexState: MutableState<Int>,
    private val tempArray: SnapshotStateList<verse>,
    private val allData: List<textfavourite>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        mediaPlayer.start()
        selectedIndexState.value = selectedIndex
        val currentIndexImage = tempArray[selectedIndex].indeximage
        var newIndexImage = 0
        // Cycles through utils.verseBackground: with 5 backgrounds, indeximage 2 becomes 3 and 4
        // wraps back to 0.
        if (currentIndexImage != utils.verseBackground.size - 1) {
            newIndexImage = currentIndexImage + 1
        }
        // With empty data the entry stays unchanged; otherwise replacing it in the snapshot list
        // lets Compose readers recompose.
        if (allData.isNotEmpty()) {
            tempArray[selectedIndex] = verse(
                allData[index].author,
                "",
                allData[index].text_id,
                allData[index].text,
                newIndexImage
            )
        }
    }
}
