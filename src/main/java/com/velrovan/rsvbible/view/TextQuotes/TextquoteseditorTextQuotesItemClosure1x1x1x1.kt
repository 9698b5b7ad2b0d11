/*
 * Builds a quote card's click handler that plays the sound, marks the card selected and moves its
 * background to the next image.
 */
package com.velrovan.rsvbible.view.TextQuotes

import android.media.MediaPlayer
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.verse

internal fun TextquoteseditorTextQuotesItemClosure1x1x1x1(mMediaPlayer: MediaPlayer, index: Int, tempArrays: SnapshotStateList<verse>): () -> Unit {
    return {
        mMediaPlayer.start()
        selectedindex.intValue = index
        // Cycle to the next background image, wrapping around to the first
        val nextImage = if (tempArrays[index].indeximage == utils.verseBackground.size - 1) 0 else tempArrays[index].indeximage+1
        // With three backgrounds, image index 2 wraps to 0 and index 0 becomes 1. The text fields
        // come from textresponseedit at the same index, so both lists must stay aligned. Replacing
        // the element lets the snapshot list record a change.
        tempArrays[index] = verse(
            textresponseedit!!.data[index].author,
            textresponseedit!!.data[index].category_id,
            textresponseedit!!.data[index].quotes_id,
            textresponseedit!!.data[index].quotes_name,
            nextImage
        )
    }
}
