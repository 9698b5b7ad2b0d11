package com.velrovan.rsvbible.reading

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.mark_viewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** B.15: the Mark as read button under the verses marks the chapter and moves on to the next one. */
@RunWith(RobolectricTestRunner::class)
class MarkAsReadTest {

    @Test
    fun markingAChapterMovesToTheNext() {
        val activity = openAt("mark-as-read-device", 0, 0)
        val marks = ViewModelProvider(activity)[mark_viewModel::class.java]
        waitFor { texts().contains("Genesis 1:1") && texts().contains("Mark as read") }

        scrollToMarkAsRead()
        tap("Mark as read")
        waitFor { marks.finder(0, 0) && texts().contains("Genesis 2:1") }
        assertTrue(marks.finder(0, 0))
        assertEquals(0 to 1, utils.sharedHelper.getInt(activity, utils.booknum_key) to utils.sharedHelper.getInt(activity, utils.chapternum))
    }
}
