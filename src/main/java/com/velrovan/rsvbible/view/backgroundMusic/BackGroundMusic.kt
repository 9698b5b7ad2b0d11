/*
 * Starts and stops the app-wide background music player utils.BM_exoPlayer. Play creates or reuses
 * a player only when none is set, loads the saved track into it, and starts it. Pause only pauses
 * and never checks the setting. The player made here is cached in a file-level variable, so later
 * Play calls never build a second one.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import com.google.android.exoplayer2.ExoPlayer
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/** The background music player once made: each one utils.initialize_bm_exoplayer makes locks the same media cache folder. */
private var madePlayer: ExoPlayer? = null

/**
 * Plays or pauses the background music player; it plays only while the BACKGROUND_MUSIC setting is on. With no player
 * (none yet, or a track was chosen since: the choice sets it to null), the player takes the chosen track (pref bm_music).
 */
fun BackGroundMusic(state: BackgroundMusicState, mainActivity: MainActivity) {
    when (state) {
        BackgroundMusicState.Play -> if (utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")) {
            if (utils.BM_exoPlayer == null) {
                // The elvis operator means initialize_bm_exoplayer runs only while madePlayer is
                // null, and also stores that first result, so later calls get the cached player
                // back.
                utils.BM_exoPlayer = madePlayer ?: utils.initialize_bm_exoplayer(mainActivity).also { madePlayer = it }
                // true marks bm_music as a downloaded file's name under the music folder; a
                // missing pref becomes an empty name.
                playMusic(mainActivity, utils.sharedHelper.getString(mainActivity, "bm_music") ?: "", utils.BM_exoPlayer!!, true)
            }
            // Runs whenever the setting is on, so a player that already exists resumes without the
            // track being reloaded.
            utils.BM_exoPlayer?.play()
        }
        // Pause ignores the BACKGROUND_MUSIC setting and is a no-op when no player is set.
        BackgroundMusicState.Pause -> utils.BM_exoPlayer?.pause()
    }
}
