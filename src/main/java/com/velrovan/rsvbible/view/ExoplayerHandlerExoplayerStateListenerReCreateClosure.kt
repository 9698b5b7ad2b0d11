/*
 * Listens to player state changes and mirrors them into UI state. Idle and buffering raise the
 * loading flag. Ready clears it, stores the track's total duration through sharedHelper and copies
 * the playing status into popupplaystatus and the Compose play/pause state. When a track ends and
 * checkForInternet passes, it asks exoPlayerHandlerObject to play the next song and records the
 * new duration and media id, then rewinds and pauses if the finished item was the last one. Errors
 * that are ExoPlaybackException are logged by type under the handler's tag.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils.Companion.exoPlayer
import com.velrovan.rsvbible.view.utils.Companion.exoPlayerHandlerObject
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.viewModel.musicPlayer_viewmodel.songListDetails_viewmodel
import java.util.concurrent.atomic.AtomicReference

class ExoplayerHandlerExoplayerStateListenerReCreateClosure internal constructor(
    private val mainActivity: MainActivity,
    private val exoplayerPlayPauseStatus: MutableState<Boolean>,
    private val songDetailListViewModel: songListDetails_viewmodel,
    private val context: AtomicReference<Context?>,
    private val handler: exoplayer_handler
) : Player.Listener {
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Idle and buffering both show the loader, and only ready hides it again.
        when (playbackState) {
            Player.STATE_IDLE -> {
                _loader = true
            }
            Player.STATE_BUFFERING -> {
                _loader = true
            }
            Player.STATE_READY -> {
                _loader = false

                sharedHelper.putLong(
                    mainActivity,
                    "LastPlayedSongTotalDuration",
                    exoPlayer?.duration ?: null
                )
                // The duration is read back from sharedHelper instead of being taken from the
                // player, so totaldurationOf_audio matches the stored value.
                totaldurationOf_audio = (
                    sharedHelper.getLong(
                        mainActivity,
                        "LastPlayedSongTotalDuration"
                    )
                )
                popupplaystatus = exoPlayer!!.isPlaying
                exoplayerPlayPauseStatus.value = exoPlayer!!.isPlaying
            }
            Player.STATE_ENDED -> {
                // Without a connection the ended state is ignored, so there is no next song and no
                // rewind.
                if(checkForInternet(mainActivity)) {
                    // This is captured before playNextSong runs, so it describes the item that
                    // just finished rather than whatever item is current afterwards.
                    val endedOnLastItem = !exoPlayer!!.hasNextMediaItem()
                    exoPlayerHandlerObject.playNextSong(mainActivity, songDetailListViewModel)
                    sharedHelper.putLong(
                        mainActivity,
                        "LastPlayedSongTotalDuration",
                        exoPlayer?.duration
                    )
                    totaldurationOf_audio = (
                        sharedHelper.getLong(
                            mainActivity,
                            "LastPlayedSongTotalDuration"
                        )
                    )
                    sharedHelper.putString(
                        mainActivity,
                        "SongId",
                        exoPlayer!!.currentMediaItem?.mediaId ?: null
                    )

                    // Last item of the playlist: rewind and stop
                    if (endedOnLastItem) {
                        exoplayerPlayPauseStatus.value = false
                        popupplaystatus = false

                        // Seeking to zero before pausing leaves the player at the start of the
                        // current item, with both play flags already set to false.
                        exoPlayer!!.seekTo(0)
                        exoPlayer!!.pause()
                    }
                }
            }
            10 ->
                Toast.makeText(context.get(), "Player Error ...", Toast.LENGTH_LONG).show()
        }

    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // The safe cast gives null for errors that are not ExoPlaybackException. Those errors,
        // like any type without a branch here, only go to super and are not logged.
        when ((error as? ExoPlaybackException)?.type) {
            ExoPlaybackException.TYPE_SOURCE -> Log.e(
                handler.getTAG(),
                "TYPE_SOURCE: ${error.message}"
            )
            ExoPlaybackException.TYPE_RENDERER -> Log.e(
                handler.getTAG(),
                "TYPE_RENDERER: ${error.message}"
            )
            ExoPlaybackException.TYPE_UNEXPECTED -> Log.e(
                handler.getTAG(),
                "TYPE_UNEXPECTED: ${error.message}"
            )
        }
    }
}
