/*
 * Handles a click on a book card. It copies the card's chapter count, book number and title into
 * shared state. Then it either opens the chapter popup, or, when utils.APPTYPE is 2, resets the
 * stored verse and chapter to 0, stores the book number and launches a load of that book's first
 * verse.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.text.AnnotatedString

import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeBookListCardClosure3x1(
    private val chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit,
    private val item: Book,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val verModel: verse_viewModel,
    private val pagerStateforlazycolumn: LazyListState
) : () -> Unit {

    override fun invoke() {
        // Both branches set the same three fields. Only the non-2 branch sends OPEN to the chapter
        // popup, and it does so before those fields are assigned.
        if (utils.APPTYPE != 2) {
            chapterCountListPopupState(PopUpOpenCloseEvent.OPEN)
            chaptercount = item.chapter_count
            tempbooknumber = item.book_num
            bookTitle = item.title
        } else {
            chaptercount = item.chapter_count
            tempbooknumber = item.book_num
            bookTitle = item.title

            // Open the selected book directly at its first chapter and verse
            utils.sharedHelper.putInt(
                mainActivity,
                utils.tts_currentverse,
                0
            )
            // Reading the value back right after the put keeps tts_index equal to what is now
            // stored, which is 0.
            tts_index.intValue =
                (utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse))

            utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
            verseIndex.intValue = (0)
            // The chapter is stored as 0 and read back into chapernum, which the launched load
            // below passes to getverse.
            utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
            chapernum.intValue = (utils.sharedHelper.getInt(mainActivity, utils.chapternum))
            utils.sharedHelper.putInt(
                mainActivity,
                utils.booknum_key,
                tempbooknumber
            )

            // utils.booknum has to hold the new book before the launch, because the coroutine
            // reads it to pick the verse.
            utils.booknum.value = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
            // The load and scroll run later in scope, with the same two steps as
            // HomeBookListCardClosure1x1.
            scope.launch {
                text.value = AnnotatedString(
                    verModel.getverse(
                        (utils.booknum.value), chapernum.intValue, 0
                    )
                )

                pagerStateforlazycolumn.scrollToItem(index = 0)
            }
        }
    }
}
