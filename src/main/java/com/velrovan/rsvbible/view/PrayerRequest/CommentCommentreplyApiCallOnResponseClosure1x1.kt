/*
 * Runs after a reply to a comment is posted. It builds a local reply record from the server
 * response and the poster's details. It then replaces the comment at clickedindex in the shared
 * apiprayercommentListData with a rebuilt copy that carries the new reply. Every field of the old
 * comment is read into locals first, and the copy and the reply go to addDataToFirstIndex, whose
 * result becomes the list entry.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassChildData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData

import kotlinx.coroutines.CoroutineScope

internal class CommentCommentreplyApiCallOnResponseClosure1x1(
    private val commentId: String,
    private val userId: String,
    private val replyText: String,
    private val appId: String,
    private val hostName: String?,
    private val hostImage: String?,
    private val clickedindex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Only reply_id comes from the server, through commentreplyresponse, which must be
        // non-null when this runs; hostName and hostImage must also be non-null or the !! throws.
        // Ids the response does not supply stay empty, the unnamed slot holds 0 and the time is
        // fixed text.
        val postcommentreplyAdd = commentModelClassChildData(
            command_id = commentId,
            logged_user_id = userId,
            post_id = "",
            reply_id = commentreplyresponse!!.data.reply_id.toString(),
            reply_text = replyText,
            root_id = "",
            unique_app_id = appId,
            unique_reply_id = "",
            0,
            name = hostName!!,
            profile_image_url = hostImage!!,
            time_of_status = "a min ago"
        )

        //This is used to add new reply array with posted data.
        var replydataduplicateforcurrrentindex =
            (apiprayercommentListData[clickedindex] as commentModelClassData).childData

        // Each read casts the entry again, so clickedindex must still point at a
        // commentModelClassData. If a comment was added at index 0 after the index was captured,
        // these reads land on the neighbouring comment.
        var fcommand_text =
            (apiprayercommentListData[clickedindex] as commentModelClassData).command_text

        var fid = (apiprayercommentListData[clickedindex] as commentModelClassData).id

        var flogged_user_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData).logged_user_id

        var fpost_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData).post_id

        var funique_app_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData).unique_app_id

        var funique_command_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData).unique_command_id

        var fname =
            (apiprayercommentListData[clickedindex] as commentModelClassData).name

        var fprofile_image_url =
            (apiprayercommentListData[clickedindex] as commentModelClassData).profile_image_url

        var ftime_of_status =
            (apiprayercommentListData[clickedindex] as commentModelClassData).time_of_status

        // childDataStatus is forced to 1 here whatever the old value was, while every other field
        // is copied unchanged.
        apiprayercommentListData[clickedindex] = addDataToFirstIndex(
            commentModelClassData(
                childData = replydataduplicateforcurrrentindex,
                childDataStatus = 1,
                command_text = fcommand_text,
                id = fid,
                logged_user_id = flogged_user_id,
                post_id = fpost_id,
                unique_app_id = funique_app_id,
                unique_command_id = funique_command_id,
                name = fname,
                profile_image_url = fprofile_image_url,
                time_of_status = ftime_of_status
            ),
            postcommentreplyAdd
        )
    }
}
