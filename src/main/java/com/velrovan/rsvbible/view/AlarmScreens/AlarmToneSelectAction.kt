package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.utils


internal class AlarmToneSelectAction(
    private val songPlayScreen: MutableState<Boolean>
) : Function0<Unit> {
    /**
     * Commits the previewed tone as the chosen one (saved with the alarm, named on the edit screen's
     * tone row), then pauses playback and closes both the player and the tone sheet.
     */
    override fun invoke() {
        userSelectedUri =
            tempSongIdForAlarmTone
        alarmtoneDoggle.value = true
        SongName = tempSongNameForAlarmTone

        utils.exoPlayer!!.pause()
        songPlayScreen.value = false
        musicSheetOpen = false
    }
}
