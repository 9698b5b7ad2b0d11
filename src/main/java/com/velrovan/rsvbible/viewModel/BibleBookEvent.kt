/*
 * Chooses which book query BibleBookEvents runs and which result field it fills.
 */
package com.velrovan.rsvbible.viewModel

enum class BibleBookEvent {
    BookList,
    BookNumberList,
    BookNameByBookNumber,
    GetChapterCountByBookNumber
}
