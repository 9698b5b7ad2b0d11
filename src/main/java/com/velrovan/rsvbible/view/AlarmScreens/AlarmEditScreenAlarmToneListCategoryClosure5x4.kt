/*
 * Toggles preview playback of the current alarm tone. Online, a downloaded tone always toggles; a
 * missing one toggles unless showRationale raises the storage-permission dialog instead. Offline,
 * only a downloaded tone can toggle, and the showRationale check still applies. A missing tone
 * offline just shows a toast.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.io.File


internal class AlarmEditScreenAlarmToneListCategoryClosure5x4(
	private val mainActivity: MainActivity,
	private val directory: File,
	private val showRationale: Boolean,
	private val openStoragePermission: MutableState<Boolean>,
	private val playpause: MutableState<Boolean>
) : Function0<Unit> {
	override fun invoke() {
		if (checkForInternet(mainActivity)) {
			if (!File(directory.absolutePath + "/" + tempSongIdForAlarmTone + ".mp3").exists()) {
				if (showRationale) {
					openStoragePermission.value = true
				}
				else {
					// Pauses when playpause is true and plays when it is false, so true means
					// playing.
					if (utils.exoPlayer != null)
						if (playpause.value)
							utils.exoPlayer!!.pause()
						else
							utils.exoPlayer!!.play()
					// Flips even when utils.exoPlayer is null, so the flag can then differ from
					// the real player state.
					playpause.value = !playpause.value
				}
			} else {
				if (utils.exoPlayer != null)
					if (playpause.value)
						utils.exoPlayer!!.pause()
					else
						utils.exoPlayer!!.play()
				playpause.value = !playpause.value
			}
		} else {
			// Offline, only a file already on disk can be played.
			if (File(directory.absolutePath + "/" + tempSongIdForAlarmTone + ".mp3").exists()) {
				if (showRationale) {
					openStoragePermission.value = true
				}
				else {
					if (utils.exoPlayer != null)
						if (playpause.value)
							utils.exoPlayer!!.pause()
						else
							utils.exoPlayer!!.play()
					playpause.value = !playpause.value
				}
			} else {
				utils.ToastMessage(
					mainActivity,
					"Please Check your internet connection..."
				)
			}
		}
	}
}
