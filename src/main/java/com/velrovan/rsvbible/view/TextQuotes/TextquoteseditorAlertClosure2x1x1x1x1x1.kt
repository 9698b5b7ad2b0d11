/*
 * Plays the media player's sound, then moves the verse at the shared selectedIndex on to its next
 * background image. It wraps to the first image after the last one. It does this by rebuilding
 * that list entry from the data in textresponseedit.
 */
package com.velrovan.rsvbible.view.TextQuotes

import android.media.MediaPlayer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.rsvbible.view.utils

// Cycles the selected quote to the next background image
internal class TextquoteseditorAlertClosure2x1x1x1x1x1(
    private val mediaPlayer: MediaPlayer,
    private val tempArrays: SnapshotStateList<utils.Companion.verse>,
) : () -> Unit {
    override fun invoke() {
        mediaPlayer.start()
        // With five entries in verseBackground, indeximage 4 wraps to 0, and 2 becomes 3.
        val index =
            if (tempArrays[selectedIndex].indeximage == utils.verseBackground.size - 1) 0 else tempArrays[selectedIndex].indeximage + 1
        if (textresponseedit != null) {
            if (textresponseedit!!.data.isNotEmpty()) {
                // The text fields come from textresponseedit at the same selectedIndex, so the two
                // lists must line up. Nothing is replaced when textresponseedit is null or its
                // data is empty.
                tempArrays[selectedIndex] = utils.Companion.verse(
                    textresponseedit!!.data[selectedIndex].author,
                    textresponseedit!!.data[selectedIndex].category_id,
                    textresponseedit!!.data[selectedIndex].quotes_id,
                    textresponseedit!!.data[selectedIndex].quotes_name,
                    index
                )
            }
        }
    }
}
