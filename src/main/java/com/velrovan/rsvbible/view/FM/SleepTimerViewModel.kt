/*
 * Runs at most one sleep timer at a time: startTimer replaces any pending countdown with a
 * coroutine in viewModelScope that waits, pauses the given player, then clears isTimerRunning.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The FM sleep timer: pauses the player when the chosen time has passed. */
class SleepTimerViewModel : ViewModel() {
    var isTimerRunning by mutableStateOf(false)
        private set
    private var timerJob: Job? = null

    fun startTimer(durationMillis: Long, player: ExoPlayer) {
        // Cancelling first means a restart never lets an older countdown pause the player early.
        timerJob?.cancel()
        isTimerRunning = true
        timerJob = viewModelScope.launch {
            // A duration of zero or less makes delay return at once. For example, 1_800_000 pauses
            // after thirty minutes.
            delay(durationMillis)
            player.pause()
            isTimerRunning = false
        }
    }
}
