/*
 * Taps the first row's second button and reads the activity that Robolectric recorded as started.
 * That activity is a chooser wrapping the real send intent, whose text is the quote's name, a
 * newline, "- " and the author.
 */
package com.velrovan.rsvbible.quotes

import android.content.Intent
import com.velrovan.rsvbible.editor.click
import com.velrovan.rsvbible.view.TextQuotes.textresponseedit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Text-quote cards: a quote's share button offers the quote and its author as text. */
@RunWith(RobolectricTestRunner::class)
class TextQuoteShareTest {

    @Test
    fun shareSendsTheQuoteAsText() {
        val activity = openTextQuotes()
        val quote = textresponseedit!!.data[0]

        buttons()[1].click()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent travels inside the chooser as EXTRA_INTENT, read here with the typed
        // overload.
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(quote.quotes_name + "\n- " + quote.author, sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
