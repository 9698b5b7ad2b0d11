/*
 * Opens the prayer requests list, goes to the Comment screen from the first card, posts a comment
 * and then a reply through the input bar, and checks each one in the server's store and on screen.
 * Store rows are found by their text and checked with single(), so a send that arrived twice fails
 * the test. The reply's Reply button is found after the new comment's text in node order. The
 * reply shows only once the "See other 1 replies" link is tapped.
 */
package com.velrovan.rsvbible.prayer

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.Store

/** Through the Comment screen: a comment and a reply to it, written in the screen's input bar, reach the server and show. */
@RunWith(RobolectricTestRunner::class)
class CommentReplyTest {

    @Test
    fun commentAndReplyAreStoredAndShown() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        // Both are needed: the list data gives the post id checked later, and the clickable
        // Comment node is what gets tapped.
        waitFor { apiprayerReqListData.isNotEmpty() && clickable(activity) { it.startsWith("Comment") } != null }
        val post = apiprayerReqListData.first() // the first card's comment button
        clickable(activity) { it.startsWith("Comment") }!!.config[SemanticsActions.OnClick].action!!.invoke()
        // This is the activity's prayerVM; the wait below reads its commentcanPaginate flag.
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        waitFor { utils.navControllerrs!!.currentDestination?.route == Screen.Comment.route && vm.commentcanPaginate.value } // the first page has arrived
        // The main looper's clock moves 100 ms twice, without waitFor's extra checks.
        repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) } // and is drawn
        assertTrue(texts(activity).contains(activity.getString(R.string.Write_a_comment))) // the input bar
        // start is used here to reach the server's store, where the rows the app posted can be
        // read.
        val store = TestServer.start().store()

        send(activity, "Praying with your family tonight")
        waitFor { store.find("comments") { Store.text(it, "command_text") == "Praying with your family tonight" }.isNotEmpty() }
        // single() fails if the same comment was stored more than once.
        val comment = store.find("comments") { Store.text(it, "command_text") == "Praying with your family tonight" }.single()
        // The thread is "post:" followed by the post id: a post_id of 5001 gives "post:5001".
        assertEquals("post:" + post.post_id, Store.text(comment, "thread"))
        // 9001 is the user id the tests run as, the same id MyPrayerTest treats as the user's own.
        assertEquals("9001", Store.text(comment, "logged_user_id"))
        waitFor { texts(activity).contains("Praying with your family tonight") }

        val shown = nodes(activity)
        // Nodes are scanned in order from the new comment's text onward, so the Reply clicked
        // belongs to that comment and not to an earlier one.
        shown.drop(shown.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Praying with your family tonight" } })
            .first { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == activity.getString(R.string.Reply) } }
            .config[SemanticsActions.OnClick].action!!.invoke() // the Reply under the new comment
        // The input bar's "Reply to ..." text shows that the bar now replies instead of
        // commenting.
        waitFor { texts(activity).any { it.startsWith("Reply to ") } }
        send(activity, "Thank you, friends")
        waitFor { store.find("replies") { Store.text(it, "reply_text") == "Thank you, friends" }.isNotEmpty() }
        val reply = store.find("replies") { Store.text(it, "reply_text") == "Thank you, friends" }.single()
        // The reply points to its comment through command_id, which must equal the comment's id.
        assertEquals(Store.text(comment, "id"), Store.text(reply, "command_id"))
        assertEquals("", Store.text(reply, "parent")) // directly under the comment
        assertEquals("9001", Store.text(reply, "logged_user_id"))

        // One reply gives the count in "See other 1 replies"; the reply text itself is not shown
        // until this is tapped.
        waitFor { texts(activity).contains("See other 1 replies") }
        clickText(activity, "See other 1 replies")
        waitFor { texts(activity).contains("Thank you, friends") }
        assertTrue(texts(activity).contains("Thank you, friends"))
    }

    /**
     * Only a node's own Text is matched, together with its own OnClick, so the node found is the
     * clickable itself.
     */
    private fun clickable(activity: MainActivity, text: (String) -> Boolean) = nodes(activity).firstOrNull { n ->
        n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text(it.text) }
    }

    /** Taps the input bar's field, types text into it and taps its post icon. */
    private fun send(activity: MainActivity, text: String) {
        // the tap focuses the field first, as a user's does: the bar's own focus comes 100 ms of real time after it shows,
        // and text typed into a field that has not had focus yet races it
        val field = nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.OnClick].action!!.invoke()
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // The wait ends only once the field's EditableText holds the text, so the post icon sends
        // what was typed.
        waitFor { nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text } }
        // The post icon is found by a content description that contains "post icon".
        nodes(activity).first { it.config.contains(SemanticsActions.OnClick) && it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("post icon") }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }
}
