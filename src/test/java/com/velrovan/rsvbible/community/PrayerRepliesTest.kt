/*
 * Builds a prayer thread step by step through prayerVM. It posts a request, pages the list until
 * the post shows, comments on it as a second user, then replies to that comment as the poster. The
 * reply listing for that post and comment must hold exactly the one reply, carrying the comment's
 * id and the replier's user id.
 */
package com.velrovan.rsvbible.community

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Through prayerVM: a reply to a comment is shown under that comment. */
@RunWith(RobolectricTestRunner::class)
class PrayerRepliesTest {

    @Test
    fun replyAppearsUnderItsComment() {
        val activity = startApp()
        val appId = utils.sharedHelper.getString(activity, "BIBLECATEGORYID")!!
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        vm.createprayreq(appId, "9001", "Healing for my father", "1", "device", "").execute()
        // PaginationApi fills apiprayerReqListData asynchronously, so waitFor polls for the post
        // by its text before its post_id can be read.
        runBlocking { vm.PaginationApi(appId, "9001", activity.packageName) }
        waitFor { apiprayerReqListData.any { it.post_text == "Healing for my father" } }
        val postId = apiprayerReqListData.first { it.post_text == "Healing for my father" }.post_id

        // The new comment's id comes back as command_id and is turned into a string for the reply
        // and listing calls.
        val commentId = vm.postcomment(appId, "9002", postId, "Praying with you", "").execute().body()!!.data.command_id.toString()
        val reply = vm.createchildreply(appId, "9001", postId, commentId, "", "Thank you").execute().body()!!
        assertEquals("1", reply.result)

        val shown = vm.childreplayshow(appId, postId, commentId, "").execute().body()!!.data
        assertEquals(listOf("Thank you"), shown.map { it.reply_text })
        // single() also fails if more than one reply is listed for this comment.
        assertEquals(commentId, shown.single().command_id)
        assertEquals("9001", shown.single().logged_user_id)
    }
}
