/*
 * Counts foreground time across sessions as a lifecycle observer. The running total is loaded from
 * shared storage when the object is built. Each ON_START stores a start timestamp. Each ON_STOP
 * adds the time since that start to the total and writes the total back, so ON_STOP relies on an
 * earlier ON_START having set startTime.
 */
package com.velrovan.rsvbible.view.AppActivity

import android.content.Context

import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.velrovan.rsvbible.view.utils

/*caluclate screen time continuously*/

class TimerManager(private val context: Context) : LifecycleEventObserver {
    private var totalElapsedTime = 0L
    private var startTime = 0L
    private var endTime = 0L
    private val elapsedTimeState = mutableLongStateOf(0L)

    init {
        totalElapsedTime = utils.sharedHelper.getLong(context, "elapsed_time")
        elapsedTimeState.longValue = totalElapsedTime
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startTimer()
            Lifecycle.Event.ON_STOP -> {
                stopTimer()
                saveElapsedTime()
            }
            else -> {}
        }
    }

    private fun startTimer() {
        startTime = System.currentTimeMillis()
        utils.sharedHelper.putLong(context, "start_time", startTime)
    }

    private fun stopTimer() {
        // endTime holds a duration, not a point in time. A start at 2000 ms and a stop at 5000 ms
        // gives 3000, which is added to the total and saved as "end_time".
        endTime = System.currentTimeMillis() - startTime
        totalElapsedTime += endTime
    }

    private fun saveElapsedTime() {
        utils.sharedHelper.putLong(context, "elapsed_time", totalElapsedTime)
        utils.sharedHelper.putLong(context, "end_time", endTime)
    }

}
