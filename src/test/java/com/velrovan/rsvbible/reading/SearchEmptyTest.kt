/*
 * Submits an empty search and checks that the search bar shows its prompt text and that the
 * recent-search flag stays unset.
 */
package com.velrovan.rsvbible.reading

import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An empty search shows the search bar's own answer for no text, and is not kept as a recent search. */
@RunWith(RobolectricTestRunner::class)
class SearchEmptyTest {

    @Test
    fun anEmptySearchAsksForTextAndIsNotKept() {
        val activity = openSearch("search-empty-device")
        search("")
        waitFor { texts().contains("please enter text to search") }
        assertTrue(texts().contains("please enter text to search"))
        // getBoolean returning false shows that no recent search was stored.
        assertFalse(utils.sharedHelper.getBoolean(activity, utils.recentsearchListKey_is_avilable))
    }
}
