/*
 * Checks that a listed request shows its tag, then opens the add sheet, taps two tags and posts a
 * request. It then checks the tags_ids the server stored and the tag names on the new card. Unlike
 * the other prayer tests, it uses the reading package's nodes, texts, waitFor and frame, which
 * take no activity. Taps go through fingerTap on nodes that must be on screen.
 */
package com.velrovan.rsvbible.prayer

import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.frame
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.texts
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/**
 * The add sheet sends the chosen tags by their places in the tag list (from 0), which are the
 * server's tag ids; the posted request's card shows the tags that were chosen.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerTagsTest {

    private fun tap(activity: MainActivity, text: String) {
        // last picks the final node with this exact text, so a chip in the open sheet is chosen
        // over a tag with the same name in the list behind it.
        val node = nodes().last { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // The node must be wider than zero and end within the decor view's height, so the touch
        // lands on something visible; the message gives its bounds.
        assertTrue("$text at ${node.boundsInWindow}", node.boundsInWindow.width > 0 && node.boundsInWindow.bottom <= activity.window.decorView.height)
        fingerTap(node, activity.window.decorView)
        // Three frames let the tap's change lay out before the next step reads the screen.
        repeat(3) { frame() }
    }

    @Test
    fun chosenTagsAreStoredAndShown() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "7c2e11") // the post sends the device id
        // a listed request shows its tag: Work, id 2
        waitFor { texts().containsAll(listOf("Please pray for a calm week at work.", "Work")) }
        assertTrue(texts().contains("Work"))
        fingerTap(nodes().first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") },
            activity.window.decorView) // the floating add button
        waitFor { texts().containsAll(listOf(activity.getString(R.string.Create_Post), "Family")) }
        // Two tags are chosen, so two ids must be stored.
        tap(activity, "Family")
        tap(activity, "Health")
        nodes().first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Strength for our families"))
        waitFor { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Strength for our families" } }
        tap(activity, activity.getString(R.string.Post))

        val server = TestServer.start()
        waitFor { server.store().find("prayer_posts") { Store.text(it, "post_text") == "Strength for our families" }.isNotEmpty() }
        // The stored ids are places in the tag list, and the two taps give "1,0".
        assertEquals("1,0", Store.text(server.store().find("prayer_posts") { Store.text(it, "post_text") == "Strength for our families" }.single(), "tags_ids"))
        waitFor { texts().contains("Strength for our families") && !texts().contains(activity.getString(R.string.Create_Post)) }
        // The new card must show both chosen tag names next to its text.
        assertTrue(texts().toString(), texts().containsAll(listOf("Strength for our families", "Health", "Family")))
    }
}
