package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf

/**
 * Top-level counter, shared by every caller in the process.
 */
var ChapterwiseVideoApiHit: Int = 0
// scrolls to the top of a lazy list
suspend fun LazyListState.scrollToTop() {
    // Jumps to item 0 with zero offset, animated rather than instant.
    animateScrollToItem(0,0 )
}


/**
 * Backed by Compose state, so composables reading autoPopupShow recompose when it changes.
 */
private val autoPopupShowState = mutableStateOf(AutoPopupStates.CLOSE)

/**
 * Both flags start false.
 */
private val notificationPopupStateState = mutableStateOf(Pair(false, false))

private val readingScreenStateState = mutableStateOf<ReadingScreenDataState>(ReadingScreenDataState.OTHERS)

/**
 * Starts idle, not scrolling, with no direction.
 */
private val autoScrollControllerState = mutableStateOf(AUTOSCROLL_EVENTS())


var autoPopupShow: AutoPopupStates
    get() = autoPopupShowState.value
    set(value) {
        autoPopupShowState.value = value
    }

var NotificationPopupState: Pair<Boolean, Boolean>
    get() = notificationPopupStateState.value
    set(value) {
        notificationPopupStateState.value = value
    }

var readingScreenState: ReadingScreenDataState
    get() = readingScreenStateState.value
    set(value) {
        readingScreenStateState.value = value
    }

/**
 * Replace the whole value with copy() so readers recompose.
 */
var AutoScrollController: AUTOSCROLL_EVENTS
    get() = autoScrollControllerState.value
    set(value) {
        autoScrollControllerState.value = value
    }
