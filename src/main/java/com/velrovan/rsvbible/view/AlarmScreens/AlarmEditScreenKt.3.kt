package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.launch

/**
 * Dragging seeks the shared player to the slider value, read as milliseconds.
 */
@Composable
fun TonePlaySlider(playpause: Boolean, mainActivity: MainActivity, theme: Color, isDark:Boolean) {
    // Position and duration are held as state objects, not just delegated values, so the progress
    // callback can write them directly.
    val tonepositionState = remember { mutableIntStateOf(0) }
    var toneposition by tonepositionState
    val totalDurationState = remember { mutableLongStateOf(0.toLong()) }
    val totalDuration by totalDurationState

    // Negative position or duration is clamped to zero, so the slider never gets a value or upper
    // bound below its lower bound.
    Slider(
        value = if (toneposition < 0) 0.toFloat() else toneposition.toFloat(),
        onValueChange = {
            toneposition = it.toInt()
            utils.exoPlayer!!.seekTo(toneposition.toLong())

        },
        modifier = Modifier.padding(start = 5.dp, end = 5.dp),
        valueRange = 0f..(if (totalDuration < 0) 0f else totalDuration.toFloat()),
        colors = SliderDefaults.colors(
            thumbColor = if (isDark) Color.White else theme,
            activeTrackColor = if (isDark) Color.White else theme,
            inactiveTickColor = if(isDark) Color.LightGray else theme.copy(alpha = 0.1f)
        )
    )
    // Progress polling runs only while a player exists and playback is on; when paused the slider
    // keeps its last position and stops updating.
    if (utils.exoPlayer != null && playpause) {
        val exoPlayerHandlerObject = utils.exoPlayerHandlerObject
        // Keeps the tone position and total duration in step with the player while it plays
        exoPlayerHandlerObject.exoPlayer_progress(playpause, mainActivity, {
            launch(block = AlarmEditScreenTonePlaySliderClosure2x1x1(totalDurationState, tonepositionState))
        })

    }
}
