/*
 * Menu action that builds a plain-text share of the current verse. On an IO coroutine it reads the
 * verse text and book name from the view models, formats them into contenttest and clears
 * bitmaptest. It then switches to Main to open the custom share view.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.home.chapernum
import com.velrovan.rsvbible.view.home.sharebottomimages
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x7x2x1(
    private val coroutineScope: CoroutineScope,
    private val textsharehandle: MutableState<Boolean>,
    private val verseviewmodels: verse_viewModel,
    private val BibleViewModels: BibleViewModel,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch(Dispatchers.IO) {
            textsharehandle.value = false

            val versetext = verseviewmodels.getverse(
                utils.booknum.value,
                chapernum.intValue,
                verseindex
            )

            val bookname = BibleViewModels.getBookname(utils.booknum.value)

            // Define chapterNumber conditionally
            val chapterNumber = if (utils.APPTYPE == 2) {
                ""
            } else {
                // The chapter index is zero-based, so 1 is added for display; when APPTYPE is 2
                // the chapter is left out as an empty string.
                chapernum.intValue + 1
            }

            // With chapernum 4 and verseindex 2, the reference after the verse text reads "Book 5
            // : 3".
            contenttest = "$versetext \n $bookname $chapterNumber : ${verseindex + 1}"
            bitmaptest = null

            withContext(Dispatchers.Main) {
                customShare.targetState = true
                textsharehandle.value = true
                sharebottomimages.value = false
            }
        }

        // This runs right after the launch, so the menu closes before the coroutine has built the
        // text.
        expanded.value = false
    }
}
