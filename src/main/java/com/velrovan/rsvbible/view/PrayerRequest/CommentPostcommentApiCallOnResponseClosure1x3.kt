/*
 * Applies an edited comment text locally. The comment at clickedindex in apiprayercommentListData
 * is replaced by a copy that keeps every field except command_text, which becomes updateComment.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData

import kotlinx.coroutines.CoroutineScope

internal class CommentPostcommentApiCallOnResponseClosure1x3(
    private val clickedindex: Int,
    private val updateComment: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * clickedindex must be in range and name a commentModelClassData, or the index or the cast
     * throws. Unlike the reply path, childDataStatus and the existing replies are kept as they
     * are.
     */
    override suspend fun invoke(p1: CoroutineScope) {

        // All fields are read before the assignment, so the copy is built entirely from the old
        // entry.
        var childData =
            (apiprayercommentListData[clickedindex] as commentModelClassData).childData

        var childDataStatus =
            (apiprayercommentListData[clickedindex] as commentModelClassData).childDataStatus

        var commentId =
            (apiprayercommentListData[clickedindex] as commentModelClassData).id

        var commentuserId =
            (apiprayercommentListData[clickedindex] as commentModelClassData).logged_user_id

        var commentuniqueAppId =
            (apiprayercommentListData[clickedindex] as commentModelClassData).unique_app_id

        var commentuniqueCommandId =
            (apiprayercommentListData[clickedindex] as commentModelClassData).unique_command_id

        var commentuserName =
            (apiprayercommentListData[clickedindex] as commentModelClassData).name

        var commentprofileImage =
            (apiprayercommentListData[clickedindex] as commentModelClassData).profile_image_url

        var commentTimeOfStatus =
            (apiprayercommentListData[clickedindex] as commentModelClassData).time_of_status

        var commentPostId =
            (apiprayercommentListData[clickedindex] as commentModelClassData).post_id

        // Example: a comment with id "7", two replies and status 1, edited to "Amen", comes out
        // with id "7", the same two replies, status 1 and command_text "Amen". Nothing from a
        // server response is used.
        apiprayercommentListData[clickedindex] = commentModelClassData(
            childData = childData,
            childDataStatus = childDataStatus,
            command_text = updateComment,
            id = commentId,
            logged_user_id = commentuserId,
            post_id = commentPostId,
            unique_app_id = commentuniqueAppId,
            unique_command_id = commentuniqueCommandId,
            name = commentuserName,
            profile_image_url = commentprofileImage,
            time_of_status = commentTimeOfStatus
        )
    }
}
