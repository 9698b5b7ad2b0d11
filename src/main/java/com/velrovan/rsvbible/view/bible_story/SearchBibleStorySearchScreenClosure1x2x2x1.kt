/*
 * A suspend body that waits 500 ms and then sets apienable to false on the main dispatcher, the
 * same delayed reset that the search keyboard action launches inline.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class SearchBibleStorySearchScreenClosure1x2x2x1(private val apienable: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(500)
        withContext(Dispatchers.Main) {
            apienable.value = false
        }
    }
}
