/*
 * Reacts to a tap on a book row. It copies the book's chapter count, number and title into
 * package-level state that the chapter popup reads, then either opens that popup or, for APPTYPE
 * 2, jumps straight to the start of the book. The jump resets the verse, chapter and TTS position
 * to 0 in shared preferences and state, then loads verse 0 and scrolls the reader to its top in a
 * coroutine on scope.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Tap on a book of the book list: keeps the book for the chapter-count popup and opens it; with
 * APPTYPE 2 (no chapters) the book is opened straight away at its first verse.
 */
internal class HomeHomeUIClosure8x1x1x1x1x1x1x1x1(
    private val homeViewmodel: homeViewmodel,
    private val index: Int,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val biblebookViewmodel: BibleViewModel,
    private val verModel: verse_viewModel,
    private val pagerStateForLazyColumn: LazyListState
) : () -> Unit {
    override fun invoke() {
        val item = readName[index]
        // These must be set before the popup opens, since its grid reads chaptercount and
        // tempbooknumber.
        chaptercount = biblebookViewmodel.getChapterCount(item.book_num)
        tempbooknumber = item.book_num
        bookTitle = item.title
        if (utils.APPTYPE != 2) {
            homeViewmodel.ChapterCountPopupEvent(PopUpOpenCloseEvent.OPEN)
        } else {
            // Each value is stored and then read back into its state holder, so the state matches
            // what was saved.
            utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
            tts_index.intValue = utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)
            utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
            verseIndex.intValue = 0
            utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
            chapernum.intValue = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
            utils.sharedHelper.putInt(mainActivity, utils.booknum_key, tempbooknumber)
            utils.booknum.value = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
            // Verse loading and scrolling suspend, so they run in scope, after the preference
            // writes above.
            scope.launch {
                text.value = AnnotatedString(verModel.getverse(utils.booknum.value, chapernum.intValue, 0))
                pagerStateForLazyColumn.scrollToItem(index = 0)
            }
        }
    }
}
