/*
 * Runs once as a coroutine to show that the category tab row can scroll: it scrolls forward,
 * pauses, scrolls back, then records that this was done in onetimeScrollview and in a flag saved
 * through utils.sharedHelper.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Scrolls the tab row forward and back once so the user sees it can scroll.
internal class BibleStoryHomeScreenBibleStoryHomeScreenClosure1x1(
    private val lazyrowstate: LazyListState,
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The forward distance is 1002 minus half the viewport end offset, so an end offset of
        // 1080 moves the row 462 px over 600 ms.
        lazyrowstate.animateScrollBy(
            value = (1002 - (lazyrowstate.layoutInfo.viewportEndOffset / 2)).toFloat(),
            animationSpec = tween(durationMillis = 600, delayMillis = 0, easing = LinearEasing)
        )
        withContext(Dispatchers.IO) {
            delay(500)
        }
        // Moves back by half the viewport end offset, which is 540 px in the same example.
        lazyrowstate.animateScrollBy(
            value = (0 - (lazyrowstate.layoutInfo.viewportEndOffset / 2)).toFloat(),
            animationSpec = tween(durationMillis = 600, delayMillis = 0, easing = LinearEasing)
        )
        onetimeScrollview = 1
        utils.sharedHelper.putBoolean(mainActivity, "FirstAnimationScrollForBibleStoryTabRowView", true)
    }
}
