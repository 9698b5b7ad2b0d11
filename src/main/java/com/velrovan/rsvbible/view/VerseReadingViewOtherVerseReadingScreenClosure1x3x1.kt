/*
 * Runs as a pointer-input block on a verse card, waiting for taps until its coroutine is
 * cancelled. While a finger is down, the shared autoScrollController holds PRESSED. Once the
 * finger is lifted, it holds RELEASED again. A completed tap passes the verse, its index i, the
 * activity, the three view models and the dark-mode flag to onTabVerseCard.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.TOUCHSTATE
import com.velrovan.rsvbible.view.home.autoScrollController
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import kotlinx.coroutines.CoroutineScope

class VerseReadingViewOtherVerseReadingScreenClosure1x3x1(
    private val pointerInputScope: PointerInputScope,
    private val verse: verse,
    private val i: Int,
    private val mainActivity: MainActivity,
    private val bookmarkViewModel: Bookmark_viewModel,
    private val noteViewModel: Note_viewModel,
    private val colorChanger: verseColorSaver_viewModel,
    private val homeViewmodel: homeViewmodel,
    private val darkmode: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // onPress runs for every press, including the ones that end as taps, so the touch state is
        // tracked alongside the tap callback.
        pointerInputScope.detectTapGestures(
            onPress = {
                try {
                    autoScrollController = autoScrollController.copy(TOUCHSTATE.PRESSED)
                    // Suspends until the pointer lifts; if the gesture is cancelled it throws
                    // instead of returning.
                    awaitRelease()
                } finally {
                    // Because this is in finally, RELEASED is written even when awaitRelease
                    // throws, so a cancelled press cannot leave the controller stuck at PRESSED.
                    autoScrollController = autoScrollController.copy(TOUCHSTATE.RELEASED)
                }
            },
            onTap = {
                onTabVerseCard(
                    verse,
                    i,
                    mainActivity,
                    bookmarkViewModel,
                    noteViewModel,
                    colorChanger,
                    homeViewmodel,
                    darkmode
                )
            }
        )
    }
}
