/*
 * Pointer-input handler for one verse row on the reading screen. A press marks the shared
 * auto-scroll controller as pressed until the finger lifts. A tap on a verse that has text copies
 * that verse's identity and state into shared top-level states: popup height, selected row index,
 * verse number, note icon color, highlight color, verse text and bookmark flag. The note check
 * reads verseIndex, so verseIndex has to be assigned before colorforNoteUpdateIcon.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.home.TOUCHSTATE
import com.velrovan.rsvbible.view.home.autoScrollController
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.colorforNoteUpdateIcon
import com.velrovan.rsvbible.view.home.popUp_state
import com.velrovan.rsvbible.view.home.textClickChecker
import com.velrovan.rsvbible.view.home.ticksetter
import com.velrovan.rsvbible.view.home.verseContent
import com.velrovan.rsvbible.view.home.verseIndex
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import kotlinx.coroutines.coroutineScope

class VerseReadingViewNewDesignReadingScreenViewClosure1x3x1(
    private val verse: verse,
    private val index: Int,
    private val noter: Note_viewModel,
    private val darkmode: Boolean,
    private val vercolorChanger: verseColorSaver_viewModel,
    private val homeViewmodelObj: homeViewmodel,
    private val bookmarkObj: Bookmark_viewModel
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        coroutineScope {
            // detectTapGestures keeps handling gestures until the pointer input is cancelled, so
            // this call does not return while the modifier is active.
            pointerInputScope.detectTapGestures(
                onPress = {
                    // Report the touch state to the auto-scroll controller until the press is released
                    try {
                        autoScrollController =
                            autoScrollController.copy(TOUCHSTATE.PRESSED)
                        awaitRelease()

                    } finally {
                        // Because this is in finally, the state is reset to RELEASED both on
                        // release and when the gesture is cancelled.
                        autoScrollController =
                            autoScrollController.copy(TOUCHSTATE.RELEASED)
                    }
                },
                onTap = {
                    timerViewModel?.holdAdsPopupisOpen()
                    if (verse.content.isNotEmpty()) {
                        popUp_state.intValue = utils.heightforcircleshapeforcolor
                        textClickChecker.intValue = index
                        verseIndex.intValue = verse.verse_num
                        // The note lookup uses the globally selected book (utils.booknum) and
                        // chapter (chapernum), not the verse's own fields. Red means a note
                        // exists; otherwise the color follows the theme.
                        colorforNoteUpdateIcon =
                            when {
                                noter.NoteChecker(
                                    utils.booknum.value,
                                    chapernum.intValue,
                                    verseIndex.intValue
                                ) -> Color.Red

                                darkmode -> Color.White
                                else -> Color.Black
                            }
                        // The highlight color and the bookmark lookup below both use the verse's
                        // own book, chapter and verse numbers.
                        ticksetter.value = vercolorChanger.getColor(
                            verse.book_num,
                            verse.chapter_num,
                            verse.verse_num
                        )
                        verseContent.value = verse.content
                        homeViewmodelObj.Bookmark_button = bookmarkObj.BookmarkChecker(
                            verse.book_num,
                            verse.chapter_num,
                            verse.verse_num
                        )
                    }
                }
            )
        }
    }
}
