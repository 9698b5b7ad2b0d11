/*
 * A suspend body that sets apienable to false at once, in the caller's coroutine context, with no
 * delay.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SearchBibleStorySearchScreenClosure1x3x1x1x1x1x1(private val apienable: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        apienable.value = false
    }
}
