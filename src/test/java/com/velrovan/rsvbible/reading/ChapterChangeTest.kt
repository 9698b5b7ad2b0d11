/*
 * Opens the reading screen at Exodus 1 and steps with the arrows of the bar under the last verse:
 * back across the book boundary to Genesis 50, then forward twice. After each step it checks both
 * the verse shown and the zero-based book and chapter pair stored as the reading position.
 */
package com.velrovan.rsvbible.reading

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.view.utils
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reading screen has no swipe between chapters; it moves by the arrows of the bar under the
 * last verse (NewDesignForAllinOneBibleMarkAsReadView), across a book's end too, and keeps the chapter as the reading position.
 */
@RunWith(RobolectricTestRunner::class)
class ChapterChangeTest {

    /** Taps the left or right arrow of the bar under the chapter's verses (five a chapter in bible.db; scrolled on screen under the chapter's video). */
    private fun arrow(right: Boolean) {
        // The bar's text is matched first so the arrows are looked up only after the chapter has
        // drawn.
        waitFor { texts().contains("Mark as read") }
        scrollToMarkAsRead()
        val bar = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Mark as read" } }
        // Clickable nodes whose vertical centre lies within 1 pixel of the bar text's centre form
        // the bar's row, and sorted by left edge the first is the left arrow and the last the
        // right.
        val row = nodes().filter { it.config.contains(SemanticsActions.OnClick) && abs(it.boundsInRoot.center.y - bar.boundsInRoot.center.y) < 1f }
            .sortedBy { it.boundsInRoot.left }
        (if (right) row.last() else row.first()).click()
    }

    /**
     * Read as a zero-based book and chapter pair: Exodus 2 reads as 1 to 1.
     */
    private fun position(activity: android.content.Context) =
        utils.sharedHelper.getInt(activity, utils.booknum_key) to utils.sharedHelper.getInt(activity, utils.chapternum)

    @Test
    fun theArrowsMoveAcrossTheBookBoundaryAndKeepTheChapter() {
        val activity = openAt("chapter-change-device", 1, 0) // the saved reading position, which the screen opens: Exodus 1
        waitFor { texts().contains("Exodus 1:1") }

        arrow(right = false) // before a book's first chapter: the last chapter of the book before
        waitFor { texts().contains("Genesis 50:1") }
        // Genesis 50 is chapter index 49 of book 0.
        assertEquals(0 to 49, position(activity))

        arrow(right = true) // after a book's last chapter: the next book's first
        waitFor { texts().contains("Exodus 1:1") }
        assertEquals(1 to 0, position(activity))

        arrow(right = true)
        waitFor { texts().contains("Exodus 2:1") }
        assertEquals(1 to 1, position(activity))
    }
}
