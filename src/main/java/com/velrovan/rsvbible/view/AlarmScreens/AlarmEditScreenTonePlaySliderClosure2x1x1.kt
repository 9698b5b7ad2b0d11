package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState

import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Keeps the tone slider in sync with the player position, polling every 10 ms
internal class AlarmEditScreenTonePlaySliderClosure2x1x1(
    private val totalDuration: MutableLongState,
    private val tonePosition: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        while (true) {
            // At or before the start the player may not know its length yet, so the duration is
            // re-read until playback moves.
            if (utils.exoPlayer!!.currentPosition <= 0) {
                totalDuration.longValue = utils.exoPlayer!!.duration
            }
            // Negative positions are skipped so the slider never goes below zero.
            if (utils.exoPlayer!!.currentPosition.toInt() >= 0) {
                tonePosition.intValue = utils.exoPlayer!!.currentPosition.toInt()
            }
            // Check if the current position matches the duration
            if (totalDuration.longValue == utils.exoPlayer!!.currentPosition) {
                // If yes, reset the slider position to 0

                tonePosition.intValue = 0
            }
            // The 10 ms pause is the polling interval; the loop never exits by itself and stops
            // only when the coroutine is cancelled.
            withContext(Dispatchers.IO) {
                delay(10)
            }
        }
    }
}
