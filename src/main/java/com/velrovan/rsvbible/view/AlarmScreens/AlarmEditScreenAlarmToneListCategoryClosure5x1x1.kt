/*
 * Closes the song player: pauses the shared utils.exoPlayer, then sets songPlayScreen to false to
 * hide it.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils


internal class AlarmEditScreenAlarmToneListCategoryClosure5x1x1(
    private val songPlayScreen: MutableState<Boolean>
) :Function0<Unit>{
    override fun invoke() {
        utils.exoPlayer!!.pause()
        songPlayScreen.value = false
    }
}
