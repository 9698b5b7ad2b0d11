package com.velrovan.rsvbible.prayer

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.library.describe
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.library.shows
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.PrayerRequest.clickedpostid
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.Store

/** On the Comment screen, the replies under a comment's reply open under that reply only, not under the same-place reply of another open comment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that both comments are composed whole
class CommentThreadTest {

    @Test
    fun aNestedThreadOpensUnderItsOwnCommentOnly() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        val app = appId(activity)
        val store = TestServer.start().store()
        // a post with two comments; the first one's reply (by member 9001) has a reply of its own
        assertEquals("1", vm.createprayreq(app, "9002", "Two threads", "0", "device", "").execute().body()!!.result)
        val post = Store.text(store.find("prayer_posts") { Store.text(it, "post_text") == "Two threads" }.single(), "post_id")
        val first = vm.postcomment(app, "9002", post, "The first thread", "").execute().body()!!.data.command_id.toString()
        vm.commentreply(app, "9001", post, first, "0", "Under the first").execute()
        val reply = Store.text(store.find("replies") { Store.text(it, "reply_text") == "Under the first" }.single(), "reply_id")
        vm.createchildreply(app, "9002", post, first, reply, "Nested under the first").execute()
        val second = vm.postcomment(app, "9002", post, "The second thread", "").execute().body()!!.data.command_id.toString()
        vm.commentreply(app, "9002", post, second, "0", "Under the second").execute()
        clickedpostid = post
        utils.navControllerrs!!.navigate(Screen.Comment.route)
        waitFor { shows("The second thread") }

        fingerTapText("See other 1 replies")
        fingerTapText("See other 1 replies") // both comments show their replies
        fingerTapText("Stub Member One") // the name of the first comment's reply opens the replies under it
        waitFor { shows("Nested under the first") }
        assertEquals(describe(), 1, onScreen().count { (n, _) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Nested under the first" } })
    }
}
