/*
 * Opens the verse menu on a tapped verse and presses its Bookmark item. The result is read through
 * the Bookmark_viewModel scoped to the activity, using the book, chapter and verse numbers of the
 * tapped verse.
 */
package com.velrovan.rsvbible.reading

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The verse menu's Bookmark (homeViewmodel.BottomPopupViewActions) bookmarks the tapped verse. */
@RunWith(RobolectricTestRunner::class)
class VerseBookmarkTest {

    @Test
    fun theMenuBookmarksTheVerse() {
        val (activity, v) = tapVerse("verse-bookmark-device")
        val bookmarks = ViewModelProvider(activity)[Bookmark_viewModel::class.java]
        described("Bookmark")!!.click()
        // The bookmark is stored asynchronously, so BookmarkChecker is polled until it reports
        // true before the final assertion.
        waitFor { bookmarks.BookmarkChecker(v.book_num, v.chapter_num, v.verse_num) }
        assertTrue(bookmarks.BookmarkChecker(v.book_num, v.chapter_num, v.verse_num))
    }
}
