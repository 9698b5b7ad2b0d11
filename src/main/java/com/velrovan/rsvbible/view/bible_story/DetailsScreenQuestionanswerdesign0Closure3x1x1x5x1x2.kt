/*
 * Builds a coroutine block that scrolls the column back to the top with a 500 ms tween.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

import kotlinx.coroutines.CoroutineScope

/**
 * animateScrollTo suspends until the scroll ends.
 */
internal fun DetailsScreenQuestionanswerdesign0Closure3x1x1x5x1x2(
    columnScrollState: ScrollState
): suspend CoroutineScope.() -> Unit = {
    columnScrollState.animateScrollTo(0, animationSpec = tween(durationMillis = 500))
}
