/*
 * Keeps Compose state in step with ExoPlayer. Playback state sets the buffering flag,
 * onIsPlayingChanged sets the playing flag, and media item transitions set the station details,
 * looked up in FMurl_list by station metadata. Each playback state change also rechecks
 * connectivity into networkStatus.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet

class FMplayerFMClosure2x2 internal constructor(
    private val networkStatus: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val isBufferingDelegate: MutableState<Boolean>,
    private val isPlayingDelegate: MutableState<Boolean>,
    private val currentMediaInfoDelegate: MutableState<Fm_fav_table>
) : Player.Listener {
    override fun onPlaybackStateChanged(i: Int) {
        // Only STATE_BUFFERING sets the flag, and every other state, idle included, clears it.
        when (i) {
            Player.STATE_BUFFERING -> {
                isBufferingDelegate.value = true
            }
            Player.STATE_ENDED -> {
                isBufferingDelegate.value = false
            }
            Player.STATE_READY -> {
                isBufferingDelegate.value = false
            }

            else -> isBufferingDelegate.value = false
        }
        networkStatus.value = checkForInternet(mainActivity)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayingDelegate.value = isPlaying
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        mediaItem?.let { item ->
            val stationId = item.mediaMetadata.station.toString()
            val nextItem = FMurl_list.firstOrNull { it.id == stationId }
            // A station id not found in FMurl_list replaces the previous station with a blank
            // entry whose last field is zero, rather than keeping the old details.
            currentMediaInfoDelegate.value = nextItem ?: Fm_fav_table("", "", "", "", "", "", "", "", "", 0)
        }
    }
}
