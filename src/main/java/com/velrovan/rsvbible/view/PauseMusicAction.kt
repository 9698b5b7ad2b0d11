/*
 * Wraps a BackGroundMusic call with the Pause state so pausing can be passed around as a plain
 * no-argument callback.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState

internal class PauseMusicAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        BackGroundMusic(BackgroundMusicState.Pause, mainActivity)
    }
}
