package com.velrovan.rsvbible.view.AlarmScreens

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Calendar

// Alarm tone song state and one-time API call flags shared by the alarm edit screen.
@SuppressLint("MutableCollectionMutableState")
val dummyListWeeky: List<String> = listOf("S", "M", "T", "W", "T", "F", "S")
var onetimecall_api_category = 0
var removeAddApiCall = 0
var onetimecall_api_songList = 0

open class SpinnerState {
    private var selectedItemIn: String? = null
    fun getSelectedItem(): String? {
        return selectedItemIn
    }

    fun setSelectedItem(selectedItemIn: String?) {
        this.selectedItemIn = selectedItemIn
    }
}



@RequiresApi(Build.VERSION_CODES.KITKAT)
@Composable
fun CallSetAlarm(songViewModel: SongViewModel, mainViewModel: MainViewModel, formattedHour: String, formattedMin: String, reciterValueValue: String, alarmDays: SnapshotStateList<Int>, selectedSongsName: SnapshotStateList<String>, selectedAlarmTone: SnapshotStateList<String>, context: Context, songsId: SnapshotStateList<Int>, alarmReminderModel: AlarmReminderModel) {
    // Devices on API 26 (Android O) and above go through ScheduleAlarm; older ones use
    // ScheduleAlarmLegacy with the same arguments.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        // The song names and ids are passed as toList() snapshots, so later edits to the state
        // lists do not change what gets scheduled.
        ScheduleAlarm(formattedHour = formattedHour, formattedMin = formattedMin, reciterName = reciterValueValue, alarmDays = alarmDays, selectedSongNames = selectedSongsName.toList(),selectedAlarmTone = selectedAlarmTone, context = context, songsId = songsId.toList())
    else{
        ScheduleAlarmLegacy(formattedHour = formattedHour, formattedMin = formattedMin, reciterName = reciterValueValue, alarmDays = alarmDays, selectedSongNames = selectedSongsName.toList(),selectedAlarmTone = selectedAlarmTone, context = context, songsId = songsId.toList())
    }

    // With no song ids, the list-update request is skipped entirely and only the local alarm gets
    // scheduled.
    if(songsId.size > 0) {
        // song ids joined into one comma-separated string
        val songsIdString = songsId.joinToString(separator = ",")
        // The request runs in the view model's scope, so it is not tied to this composable and can
        // outlive the navigateBack below.
        songViewModel.viewModelScope.launch {
            songViewModel.getSongListMylistupdateApi(songsIdString.toString(),
                formattedHour.toString(),
                formattedMin.toString(),
                Calendar.getInstance().time.toString(),
                "Forever",
                alarmDays.toString(),"0" , "").collectLatest { response ->
                if (response.status == Status.SUCCESS) {
                    val body = response.data as CommonApiResponse?

                } else if (response.status == Status.LOADING) {
                } else if (response.status == Status.ERROR) {
                    Log.d("TAG", "CallSetAlarm_id: " + response.code)
                    Log.d("TAG", "CallSetAlarm_msg: " + response.message)
                    // Handle error case
                }
            }
        }
    }

    // These run right after the launch, without waiting for the request. The loader hides and the
    // screen pops whether the update succeeds or fails.
    mainViewModel.hideLoader()
    mainViewModel.navigateBack()
    // The alarm list is refreshed from the database, not from the API response.
    mainViewModel.callDatabaseForAlarmListRefresh()
}

private fun readBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun writeBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun readNestedBooleanState(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Unlike the other state helpers, this one is internal, so other files in the module can call it.
 */
internal fun writeNestedBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value  = value
}
