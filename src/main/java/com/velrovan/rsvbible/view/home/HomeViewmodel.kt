package com.velrovan.rsvbible.view.home

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.roomEntity.verse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf

/**
 * Top-level counter, shared by every caller in the process.
 */
var chapterwiseVideoApiHit: Int = 0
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

var notificationPopupState: Pair<Boolean, Boolean>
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
var autoScrollController: AUTOSCROLL_EVENTS
    get() = autoScrollControllerState.value
    set(value) {
        autoScrollControllerState.value = value
    }

/**
 * True while the share sheet of images is open.
 */
val sharebottomimages = mutableStateOf(false)

/**
 * 1 while a screen was opened from the navigation helper; screens reset it to 0 on their way back.
 */
var objectForNavigationHelper = 0

/**
 * Every verse of the Bible, loaded once from the database and kept for lookups by book, chapter
 * and verse number.
 */
val versevalues = ArrayList<verse>()

/**
 * Index of the verse text-to-speech is reading.
 */
val tts_index = mutableIntStateOf(0)

/**
 * The font sizes AutoResizeText may use: it starts at max and goes down by step to min.
 */
data class FontSizeRange(val min: TextUnit, val max: TextUnit, val step: TextUnit = 1.sp)
