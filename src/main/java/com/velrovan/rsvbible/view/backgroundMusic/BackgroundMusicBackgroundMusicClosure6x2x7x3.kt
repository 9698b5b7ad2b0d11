/*
 * Returns a play click handler for one music item. A different URL is loaded into the shared
 * player and recorded as current in both Compose state and the globals. Playback is then toggled
 * and the player popup is opened.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.rsvbible.view.utils

internal fun BackgroundMusicBackgroundMusicClosure6x2x7x3(
    currentPlayingUrl: MutableState<String>,
    details: bm_Model_Data,
    context: Context,
    clickedindex: MutableIntState,
    index: Int,
    playerpop: MutableTransitionState<Boolean>,
    localMusicOrNot: MutableState<Boolean>
): () -> Unit {
    return {
        // Tapping the item that is already current skips reloading, so the toggle below pauses or
        // resumes it in place.
        if (currentPlayingUrl.value != details.music_url) {
            playMusic(
                context,
                details.music_url,
                utils.BM_temp_exoPlayer!!,
                false
            )
            currentPlayingUrl.value = details.music_url
            clickedindex.value = index
            localMusicOrNot.value = false

            global_clickedindex = index
            global_local_music_or_not = false
            global_currentPlayingUrl = details.music_url
        }

        if (utils.BM_temp_exoPlayer!!.isPlaying) {
            utils.BM_temp_exoPlayer!!.pause()
        } else {
            utils.BM_temp_exoPlayer!!.play()
        }
        // The popup opens on every tap, whether that tap paused or played.
        playerpop.targetState = true


    }
}
