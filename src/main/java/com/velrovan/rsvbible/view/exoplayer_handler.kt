/*
 * Bridges a shared ExoPlayer held in utils to Compose state and to shared playback fields.
 * exoplayer_State_Listener attaches a Player.Listener inside a DisposableEffect, so the listener
 * lives only while the composable is in composition. Its READY, BUFFERING and IDLE branches drive
 * the loader flag, and its ENDED branch advances CurrentIndex through utils.musicListget and loads
 * that song's URI. playNextSong and playPreviousSong instead move through the player's own
 * playlist. They then store the current media id through utils.sharedHelper and refresh SongName,
 * SongUrl, audioPlayerImage and movieId from the view model. The listener composables and
 * getPlaybackStateValue dereference utils.exoPlayer with !!, so the player must exist before they
 * run.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.net.Uri
import android.support.v4.media.session.MediaSessionCompat
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Room.Entitys.songDetailList
import com.velrovan.rsvbible.viewModel.musicPlayer_viewmodel.songListDetails_viewmodel

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

class exoplayer_handler {

    private val TAG = "Player Error"

    @Composable
    fun exoplayer_State_Listener(
        loader: MutableState<Boolean>,
        exoplayerplaypause_staus: MutableState<Boolean>,
        mainActivity: MainActivity,
    ) {

        val context = LocalContext.current
        // When loader, the play/pause state or context changes, onDispose removes the old listener
        // before a new one is added, so each call site keeps a single listener attached.
        DisposableEffect(loader, exoplayerplaypause_staus, context) {
        val listener = object : Player.Listener {
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int,
            ) {
                when (playbackState) {

                    Player.STATE_ENDED -> {

                        // ENDED can be reported again before the next track is ready. The flag is
                        // cleared here and set again only in READY, so each finished track moves
                        // CurrentIndex at most once.
                        if (oneTimeIncreament == 1){
                            oneTimeIncreament =0
                            CurrentIndex += 1
                            // CurrentIndex has already been incremented, so this checks that the
                            // next index is still in the list. With 3 songs, index 3 fails and
                            // playback stops.
                            if (utils.musicListget.isNotEmpty() && CurrentIndex <= utils.musicListget.size - 1){
                                // The finished track is paused and rewound before setMediaItem
                                // replaces it with the next URI from the list.
                                utils.exoPlayer!!.pause()
                                utils.exoPlayer!!.seekTo(0)

                                SongName = (utils.musicListget[CurrentIndex] as songDetailList).song_name
                                SongUrl = (utils.musicListget[CurrentIndex] as songDetailList).song_mp3_url
                                audioPlayerImage = (utils.musicListget[CurrentIndex] as songDetailList).song_image

                                val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(SongUrl))
                                utils.exoPlayer!!.setMediaItem(mediaItem)
                                utils.exoPlayer!!.play()
                                audioplay = true
                                // Right after setMediaItem the duration is usually still unknown,
                                // which ExoPlayer reports as a negative value, so this often
                                // stores 0. The READY branch later overwrites it with the real
                                // length.
                                totaldurationOf_audio = if (utils.exoPlayer!!.duration > 0){utils.exoPlayer!!.duration}else {0L}
                                exoplayerplaypause_staus.value = true

                            }else{
                                // This branch runs past the last song or on an empty list:
                                // playback stops, rewinds and reports paused.
                                audioplay = false
                                utils.exoPlayer!!.pause()
                                utils.exoPlayer!!.seekTo(0)
                                exoplayerplaypause_staus.value = false
                            }
                        }

                    }

                    Player.STATE_IDLE -> {
                        loader.value = true
                    }

                    Player.STATE_BUFFERING -> {
                        loader.value = true
                    }

                    Player.STATE_READY -> {
                        loader.value = false
                        // The duration is known once the player is READY. The play/pause state
                        // mirrors isPlaying, so a ready but paused player shows as paused.
                        totaldurationOf_audio = utils.exoPlayer!!.duration
                        exoplayerplaypause_staus.value = utils.exoPlayer!!.isPlaying

                        // Re-arms the STATE_ENDED advance; the next track must reach READY before
                        // another end can move CurrentIndex.
                        oneTimeIncreament = 1
                    }

                    10 -> {
                        Toast.makeText(context, "Player Error ...", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        utils.exoPlayer!!.addListener(listener)
        onDispose { utils.exoPlayer?.removeListener(listener) }
        }
    }

    fun getTAG(): String {
        return TAG
    }

    @Composable
    fun exoplayer_State_Listener_reCreate(
        mainActivity: MainActivity,
        exoplayerplaypause_staus: MutableState<Boolean>,
        songDetailListviewmodel: songListDetails_viewmodel
    ) {

        // The effect keys on context.get(), which is the current Context, while the closure
        // receives the holder itself.
        val context = AtomicReference<Context?>(LocalContext.current)
        DisposableEffect(mainActivity, exoplayerplaypause_staus, songDetailListviewmodel, context.get()) {
            val listener = ExoplayerHandlerExoplayerStateListenerReCreateClosure(
                mainActivity,
                exoplayerplaypause_staus,
                songDetailListviewmodel,
                context,
                this@exoplayer_handler
            )
            utils.exoPlayer!!.addListener(listener)
            onDispose { utils.exoPlayer?.removeListener(listener) }
        }
    }

    fun isAvailablePreviousSong(): Boolean? {
        return utils.exoPlayer?.hasPreviousMediaItem()
    }

    fun isAvailableNextSong(): Boolean? {
        return utils.exoPlayer?.hasNextMediaItem()
    }

    /**
     * Navigation uses the player's playlist, not utils.musicListget or CurrentIndex. With no next
     * item the seek has no effect, so the current song's id is stored again.
     */
    fun playNextSong(mainActivity: MainActivity,
                     songDetailListviewmodel: songListDetails_viewmodel) {
        utils.exoPlayer?.seekToNextMediaItem()
        utils.exoPlayer?.play()
        val SongId = utils.exoPlayer?.currentMediaItem?.mediaId
        if (SongId != null) {
            utils.sharedHelper.putString(mainActivity, "SongId", SongId)
            // Details are refreshed only when the view model finds a row for the id. Otherwise the
            // shared fields keep the previous song's values.
            songDetailListviewmodel.getAlldatasBy_songId(SongId)?.let {
                audioPlayerImage = if (it.song_image.isNullOrEmpty()) { "" } else { it.song_image }
                SongName = it.song_name
                audioPlayerImage = it.song_image
                SongUrl = it.song_mp3_url
                movieId = it.category_id
            }
        }
    }

    /**
     * Mirrors playNextSong, stepping to the previous item of the player's playlist.
     */
    fun playPreviousSong(mainActivity: MainActivity,
                         songDetailListviewmodel: songListDetails_viewmodel) {
        utils.exoPlayer?.seekToPreviousMediaItem()
        utils.exoPlayer?.play()
        val SongId = utils.exoPlayer?.currentMediaItem?.mediaId
        if (SongId != null) {
            utils.sharedHelper.putString(mainActivity, "SongId", SongId)
            songDetailListviewmodel.getAlldatasBy_songId(SongId)?.let {
                audioPlayerImage = if (it.song_image.isNullOrEmpty()) { "" } else { it.song_image }
                SongName = it.song_name
                audioPlayerImage = it.song_image
                SongUrl = it.song_mp3_url
                movieId = it.category_id
            }
        }
    }

    //Progress Session
    @Composable
    fun exoPlayer_progress(
        exoplayerplaypause_staus: Boolean,
        mainActivity: MainActivity? = null,
        onvalueChange: (CoroutineScope.() -> Unit)? = null
    ){
        // LaunchedEffect receives Unit as its only key and onvalueChange as its block. The block
        // starts once on entering composition and is cancelled on leaving, and a new lambda does
        // not restart it.
        if (onvalueChange != null) {
            LaunchedEffect(Unit, onvalueChange)
        }
    }

    fun PlayerNotificationSession(mediaSessionCompat: MediaSessionCompat, totalDuration: Long?) {
    }

    /**
     * The holder starts at 0. The closure's callback is invoked once with the player's current
     * playWhenReady and playbackState, and whatever the holder then contains is returned. The !!
     * throws if it holds null.
     */
    fun getPlaybackStateValue(): Int {
        val playbackStateValue = AtomicReference<Int?>(0)
        ExoplayerHandlerGetPlaybackStateValueClosure(playbackStateValue).onPlayerStateChanged(utils.exoPlayer!!.playWhenReady, utils.exoPlayer!!.playbackState)
        return playbackStateValue.get()!!
    }
}
