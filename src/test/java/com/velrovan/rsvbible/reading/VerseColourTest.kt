/*
 * Taps a verse, clicks the first colour swatch and then the second, and reads the stored highlight
 * through the activity-scoped verseColorSaver_viewModel. After each click the test waits until
 * getColor returns the matching entry of utils.color_popup_highlight. The last check filters every
 * stored highlight down to this verse's book, chapter and verse numbers. If a row for the first
 * colour were left behind, that list would hold two entries instead of one.
 */
package com.velrovan.rsvbible.reading

import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The verse menu's colours (VerseDecorationViewTopAppBar): a second colour on the same verse replaces the first. */
@RunWith(RobolectricTestRunner::class)
class VerseColourTest {

    /** The colour swatches: clickable cards bare of text and description (a ticked one shows a bare check), left to right. */
    private fun swatches() = nodes().filter { n ->
        n.config.contains(SemanticsActions.OnClick) && n.config.contains(SemanticsProperties.IsTraversalGroup) &&
            !n.config.contains(SemanticsProperties.Text) && n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().all { it.isEmpty() }
    }.sortedBy { it.boundsInRoot.left }

    @Test
    fun aSecondColourOnTheVerseReplacesTheFirst() {
        val (activity, v) = tapVerse("verse-colour-device")
        val colours = ViewModelProvider(activity)[verseColorSaver_viewModel::class.java]
        // swatches() sorts by left edge, so index 0 is the leftmost card. The wait pairs it with
        // color_popup_highlight[0], as the next pair of lines does for index 1.
        swatches()[0].click()
        waitFor { colours.getColor(v.book_num, v.chapter_num, v.verse_num) == utils.color_popup_highlight[0] }
        // The swatches are searched again after the first click, because the ticked card now shows
        // a check and the node tree can have changed.
        swatches()[1].click()
        waitFor { colours.getColor(v.book_num, v.chapter_num, v.verse_num) == utils.color_popup_highlight[1] }
        // Comparing a list rather than a single value is what catches a duplicate highlight row
        // for the same verse.
        assertEquals(listOf(utils.color_popup_highlight[1]),
            colours.getAllHighterList().filter { it.booknum == v.book_num && it.chapternum == v.chapter_num && it.versenum == v.verse_num }.map { it.verseColor })
    }
}
