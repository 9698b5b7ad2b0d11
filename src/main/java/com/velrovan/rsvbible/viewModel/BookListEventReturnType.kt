/*
 * Result holder for BibleViewModel.BibleBookEvents. Each event sets one field and leaves the rest
 * null.
 */
package com.velrovan.rsvbible.viewModel

import com.velrovan.rsvbible.Entity.roomEntity.Book

data class BookListEventReturnType(
    val BookDetailList: List<Book>? = null,
    val BookNumberList: List<Int>? = null,
    val BookName: String? = null,
    val ChapterCount: Int? = null
)
