/*
 * Coroutine body for a tap on a list item, linking the tapped verse to the shared clickedindex
 * state and the popup callback.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class PopularverseListItemCoroutine(
    private val clickedindex: MutableState<Int>,
    private val verselist: verseListState,
    private val verse: versedetail,
    private val popup: (Boolean) -> Unit,
) {
    // Remembers which verse was tapped and opens the popup.
    suspend operator fun invoke(scope: CoroutineScope) {
        // indexOf returns the first equal entry, or -1 if the verse is absent from verselist.data.
        clickedindex.value = verselist.data.indexOf(verse)
        popup(true)
    }
}
