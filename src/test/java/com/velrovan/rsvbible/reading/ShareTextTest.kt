/*
 * Checks the share path through the UI. After opening search and looking up Genesis 1:1, the test
 * taps the found row's Share button and inspects the intent the activity started. The chooser
 * wraps an ACTION_SEND intent whose text is the reference with chapter and verse shown from 1, a
 * blank line, the verse text and then utils.appurl.
 */
package com.velrovan.rsvbible.reading

import android.content.Intent
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A verse found by the search is shared as text: the share screen starts an ACTION_SEND chooser with its reference and text. */
@RunWith(RobolectricTestRunner::class)
class ShareTextTest {

    @Test
    fun aFoundVerseIsSharedAsText() {
        val activity = openSearch("share-text-device")
        search("Genesis 1:1")
        waitFor { texts().contains("Share") } // the found row's buttons
        tap("Share")
        // The chooser can start after the tap returns, so the test waits until Robolectric records
        // a started activity before taking it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The expected string fixes the exact layout, including the space after the verse and the
        // space before the link.
        assertEquals("Genesis 1 : 1\n\nGenesis 1:1 \n " + utils.appurl, send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
