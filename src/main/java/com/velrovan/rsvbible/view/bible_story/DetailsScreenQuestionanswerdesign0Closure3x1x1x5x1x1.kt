package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Disables the previous/next buttons for a short time
internal fun DetailsScreenQuestionanswerdesign0Closure3x1x1x5x1x1(
    prevAndNextButtonDelay: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    prevAndNextButtonDelay.value = false
    delay(800)
    prevAndNextButtonDelay.value = true
}
