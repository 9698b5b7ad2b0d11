package com.velrovan.rsvbible.view.backgroundMusic

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * Plays or pauses the background music player; it plays only while the BACKGROUND_MUSIC setting is on.
 */
fun BackGroundMusic(state: BackgroundMusicState, mainActivity: MainActivity) {
    when (state) {
        BackgroundMusicState.Play -> if (utils.sharedHelper.getBoolean(mainActivity, "BACKGROUND_MUSIC")) utils.BM_exoPlayer?.play()
        BackgroundMusicState.Pause -> utils.BM_exoPlayer?.pause()
    }
}
