/*
 * Handles a tap on a day card. It first refreshes networkStatus from checkForInternet and clears
 * individualCheckbox. It then records the chosen day in the shared clickIndex and in the top-level
 * currentday. Finally it launches the row scroll in scope.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click on a day card: selects that day (one-based, as the card's highlight compares) and scrolls the row to it.
internal class ReadingplandescReadingplandescUIClosure2x1x3x2x1(
    private val individualCheckbox: MutableState<Boolean>,
    private val networkStatus: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val index: Int,
    private val clickIndex: MutableIntState,
    private val lazyRowState: LazyListState
) : () -> Unit {
    override fun invoke() {
        networkStatus.value = checkForInternet(mainActivity)
        individualCheckbox.value = false
        // index is zero-based while the stored day is one-based: the third card, index 2, stores 3
        // in both clickIndex and currentday.
        clickIndex.intValue = index + 1
        currentday = index + 1
        // The scroll runs in a coroutine because LazyListState scrolling suspends. The scroll
        // closure receives clickIndex, which was already updated above.
        scope.launch(block = ReadingplandescReadingplandescUIClosure2x1x7x3x1x1x1(lazyRowState, clickIndex))
    }
}
