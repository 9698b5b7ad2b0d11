/*
 * Starts downloading the tone given by tempSongUrlForAlarmTone and tempSongIdForAlarmTone into
 * directory, then shows a Loading toast. Progress reaches percentage through
 * AlarmToneDownloadProgress. AlarmToneSelectAction goes in as the last callback, and it commits
 * the tone and closes the player and sheet.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.downloadFromUrl2
import com.velrovan.rsvbible.view.utils

import java.io.File


internal class AlarmToneDownloadAction(
    private val directory: File,
    private val mainActivity: MainActivity,
    private val percentage: MutableIntState,
    private val songPlayScreen: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        downloadFromUrl2(
            tempSongUrlForAlarmTone,
            tempSongIdForAlarmTone,
            directoryFile = directory,
            AlarmToneDownloadProgress(percentage),
            AlarmToneSelectAction(songPlayScreen )
        )
        utils.ToastMessage(
            mainActivity,
            mainActivity.resources.getString(R.string.Loading)
        )
    }
}
