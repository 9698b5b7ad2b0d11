/*
 * Handles selecting the alarm tone being previewed. If its mp3 is already in directory, it either
 * raises the storage-permission dialog (when showRationale is set) or commits the tone and closes
 * the player and sheet, the same steps AlarmToneSelectAction runs. Otherwise, when there is
 * internet and dF is missing, an AlarmToneDownloadAction goes to storagePermission, so the
 * download starts through that call. Other cases only show a toast.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import java.io.File


internal class AlarmEditScreenAlarmToneListCategoryClosure5x2(
    private val directory: File,
    private val showRationale: Boolean,
    private val openStoragePermission: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val dF: File,
    private  val songPlayScreen: MutableState<Boolean>,
    private val percentage: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        // The local copy is named after the tone id: for example, id 42 in /x/tones gives
        // /x/tones/42.mp3.
        if (File(directory.absolutePath+"/"+tempSongIdForAlarmTone+".mp3").exists()){
            if (showRationale)
                openStoragePermission.value = true
            else {
                // userSelectedUri stores the tone id, not a file path.
                userSelectedUri = tempSongIdForAlarmTone
                alarmtoneDoggle.value = true
                SongName = tempSongNameForAlarmTone

                utils.exoPlayer!!.pause()
                songPlayScreen.value = false
                musicSheetOpen = false
            }
        }
        else {
            if (checkForInternet(mainActivity)){
                if (checkForInternet(mainActivity) && !dF.exists()){
                    // The download action is handed to storagePermission rather than run here.
                    storagePermission(
                        mainActivity,
                        openStoragePermission,
                        AlarmToneDownloadAction(directory, mainActivity, percentage, songPlayScreen)
                    )
                }
                else if (checkForInternet(mainActivity) && directory.exists()){
                    // Reached when both dF and directory already exist.
                    utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.Audio_Already_Download))
                }
                else if (!checkForInternet(mainActivity) && directory.exists()){
                    utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.Audio_Already_Download))
                }
                else{
                    utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.Please_check_your_internet_Connection))
                }
            }
            else{
                utils.ToastMessage(mainActivity,"Please Check Your Internet Connection")
            }
        }
    }
}
