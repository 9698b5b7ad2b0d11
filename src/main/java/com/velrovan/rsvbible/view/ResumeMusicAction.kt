/*
 * Calls BackGroundMusic with the Play state, and is handed to saveMediaToStorage as its own resume
 * callback.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState

internal class ResumeMusicAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        BackGroundMusic(
            BackgroundMusicState.Play, mainActivity
        )
    }
}
