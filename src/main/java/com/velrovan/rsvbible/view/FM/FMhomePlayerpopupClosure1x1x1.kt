/*
 * Listens to the FM ExoPlayer and mirrors its state into Compose state: playback-state changes set
 * isBuffering, isPlaying follows the player's playing flag, and each media item change looks up
 * the matching station in FMurl_list and publishes it as currentMediaInfo and selectedFM_details.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table

class FMhomePlayerpopupClosure1x1x1 internal constructor(
    private val isBuffering: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val currentMediaInfo: MutableState<Fm_fav_table>
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only STATE_BUFFERING sets the flag; every other state, including any not listed, clears
        // it.
        when (playbackState) {
            Player.STATE_IDLE -> {
                isBuffering.value = false
            }

            Player.STATE_BUFFERING -> {
                isBuffering.value = true
            }

            Player.STATE_READY -> {
                isBuffering.value = false
            }

            Player.STATE_ENDED -> {
                isBuffering.value = false
            }

            else -> {
                isBuffering.value = false
            }
        }
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        isPlaying.value = playing
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        // A null mediaItem leaves the current info untouched.
        mediaItem?.let {
            // The item's mediaMetadata.station, as a string, is matched against each entry's id;
            // with no match a placeholder Fm_fav_table of empty strings and 0 is used, so the
            // state never holds null.
            currentMediaInfo.value = FMurl_list.find { it1 -> it1.id == mediaItem.mediaMetadata.station.toString() } ?: Fm_fav_table("", "", "", "", "", "", "", "", "", 0)
            // The same entry is assigned to selectedFM_details so code outside this listener can
            // read the current station.
            selectedFM_details = currentMediaInfo.value
        }
    }
}
