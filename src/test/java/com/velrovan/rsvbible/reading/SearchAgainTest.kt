/*
 * Runs two searches in a single visit to the search screen. It checks that the second one also
 * ends with its results drawn and no progress indicator left on screen.
 */
package com.velrovan.rsvbible.reading

import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every search of a visit to the search screen shows its results, not only the first. */
@RunWith(RobolectricTestRunner::class)
class SearchAgainTest {

    /**
     * A node with ProgressBarRangeInfo is a progress indicator, taken here to mean a search is
     * still running.
     */
    private fun spinning() = nodes().any { it.config.contains(SemanticsProperties.ProgressBarRangeInfo) }

    @Test
    fun aSecondSearchShowsItsResults() {
        openSearch("search-again-device")
        search("Ruth 2:")
        // Both parts must hold, so results left over from an earlier search while the spinner runs
        // do not count.
        waitFor { !spinning() && texts().any { it.startsWith("Ruth 2:") } }
        assertTrue(texts().any { it.startsWith("Ruth 2:") })

        search("John 1:1")
        waitFor { !spinning() && texts().contains("John 1:1") }
        assertFalse(spinning())
        assertTrue(texts().contains("John 1:1"))
    }
}
