/*
 * Raises the loading flag and pauses background music, and serves as the show-loader callback for
 * the interstitial ad check.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState

internal class ShowLoadingAndPauseAction(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        loadinDialogAdsaved.value = true
        BackGroundMusic(BackgroundMusicState.Pause, mainActivity)
    }
}
