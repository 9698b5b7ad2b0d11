/*
 * Checks that the share control in the Read List page's bottom bar sends the opened story's text.
 * Robolectric records the activity start that the tap triggers. The test then unwraps the inner
 * intent from the outer one's EXTRA_INTENT and compares its text with the story's description once
 * its HTML is removed.
 */
package com.velrovan.rsvbible.places

import android.content.Intent
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.plans.Ui
import org.jsoup.Jsoup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bible stories: on the read list's page (route markaslistscreen), reached by finger from the stories home
 * through its library's Read List tab, the bottom bar's share sends the story's text.
 */
@RunWith(RobolectricTestRunner::class)
class ReadListShareTest {

    @Test
    fun shareSendsTheStorysText() {
        val (activity, story) = openReadStory()
        val root = activity.window.decorView
        fingerTap(readListBar(root).first(), root) // the bar's share, its first control
        // peek leaves the recorded start in place, so the next line can still take it.
        Ui.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the recorded intent. The share intent itself travels inside
        // the outer intent's EXTRA_INTENT, and !! fails the test when it is absent.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // Jsoup parses the stored description as HTML, and body().text() keeps only its visible
        // text, with tags dropped and whitespace collapsed.
        val text = Jsoup.parse(story.questionDescription).body().text()
        // Only the first 40 characters are compared after the fixed prefix of two newlines and a
        // space. The actual text is passed as the assertion message, so a failure prints what was
        // sent.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("\n\n " + text.take(40)))
    }
}
