/*
 * Starts a fresh install on Genesis 1 and scrolls the verse list until the Mark as read bar is
 * fully visible. It taps the bar with a simulated finger, then checks that the chapter is stored
 * as read and that the screen has moved on to Genesis 2.
 */
package com.velrovan.rsvbible.reading

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.mark_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A finger on the Mark as read button under the verses marks the chapter and moves on to the next one. */
@RunWith(RobolectricTestRunner::class)
class MarkAsReadTest {

    @Test
    fun markingAChapterMovesToTheNext() {
        val activity = freshStart("mark-as-read-device") // Genesis 1 in the default layout, the chapter's video above the verses
        val marks = ViewModelProvider(activity)[mark_viewModel::class.java]

        scrollToMarkAsRead()
        touch(activity, activity.getString(R.string.mark_as_read))
        // Both conditions are needed: the mark must be in the database and the next chapter's
        // first verse must be drawn.
        waitFor { marks.finder(0, 0) && texts().contains("Genesis 2:1") }
        assertTrue(marks.finder(0, 0))
        // Book and chapter are zero-based in the preferences, so 0 to 1 is Genesis 2.
        assertEquals(0 to 1, utils.sharedHelper.getInt(activity, utils.booknum_key) to utils.sharedHelper.getInt(activity, utils.chapternum))
    }
}
