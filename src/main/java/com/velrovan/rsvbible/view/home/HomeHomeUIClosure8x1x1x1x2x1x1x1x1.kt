/*
 * Reads the tapped book from readName, stores its chapter count, number and title in the shared
 * globals, then sends OPEN through homeViewmodel.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.viewModel.BibleViewModel

/**
 * Tap on a New Testament book row: keeps the book for the chapter-count popup and opens it.
 */
internal class HomeHomeUIClosure8x1x1x1x2x1x1x1x1(
    private val index: Int,
    private val homeViewmodel: homeViewmodel,
    private val bibleBookViewModel: BibleViewModel
) : () -> Unit {
    override fun invoke() {
        // index must lie within readName, or the tap throws.
        val item = readName[index]
        chaptercount = bibleBookViewModel.getChapterCount(item.book_num)
        tempbooknumber = item.book_num
        bookTitle = item.title
        // The globals are set first, so the popup that opens reads this book.
        homeViewmodel.ChapterCountPopupEvent(PopUpOpenCloseEvent.OPEN)
    }
}
