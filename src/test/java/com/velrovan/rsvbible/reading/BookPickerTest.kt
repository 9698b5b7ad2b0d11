/*
 * Starts on Genesis 1, taps the bottom bar's menu, then the Old Testament entry, Exodus, and
 * chapter 3 of its grid. The stored reading position is zero-based, so Exodus 3 is kept as book 1
 * and chapter 2.
 */
package com.velrovan.rsvbible.reading

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.homeViewmodel
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bottom bar's menu opens the menu sheet; its Old Testament entry the book list; a book the chapter grid; a chapter is read and kept. */
@RunWith(RobolectricTestRunner::class)
class BookPickerTest {

    @Test
    fun theMenuPicksABookAndChapter() {
        val activity = openAt("book-picker-device", 0, 0)
        waitFor { texts().contains("Genesis 1:1") }

        // the bottom bar's buttons are the lowest on screen; the menu is its first
        val buttons = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        // The bar's buttons share the lowest bottom edge, compared exactly, and the leftmost of
        // them is the menu.
        buttons.filter { it.boundsInRoot.bottom == buttons.maxOf { b -> b.boundsInRoot.bottom } }.minBy { it.boundsInRoot.left }.click()
        val oldTestament = activity.getString(R.string.oldtestament)
        waitFor { texts().contains(oldTestament) }
        tap(oldTestament)
        waitFor { texts().contains("Exodus") }
        tap("Exodus")
        val home = ViewModelProvider(utils.navControllerrs!!.currentBackStackEntry!!)[homeViewmodel::class.java]
        // Waiting on ChapterCountPopup as well keeps a "3" that appears elsewhere on screen from
        // passing for the grid.
        waitFor { home.ChapterCountPopup && texts().contains("3") } // the chapter grid of Exodus
        tap("3")
        waitFor { texts().contains("Exodus 3:1") }
        // Exodus is book index 1 and chapter 3 is index 2, since both counts start at zero.
        assertEquals(1 to 2, utils.sharedHelper.getInt(activity, utils.booknum_key) to utils.sharedHelper.getInt(activity, utils.chapternum))
    }
}
