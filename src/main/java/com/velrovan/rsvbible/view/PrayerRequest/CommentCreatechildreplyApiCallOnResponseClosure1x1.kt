/*
 * Runs after a sub reply request succeeds. It rebuilds the reply at clickedchildindex under the
 * comment at clickedindex with its status slot set to 1, then puts the comment returned by
 * updateChildDataAtIndex back into apiprayercommentListData. Both indices must be in range and the
 * entry must be a commentModelClassData, or the lookups throw.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassChildData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData

import kotlinx.coroutines.CoroutineScope

internal class CommentCreatechildreplyApiCallOnResponseClosure1x1(
    private val clickedindex: Int,
    private val clickedchildindex: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is never used and nothing suspends. Every field but the status is read straight
     * from the current list, so the copy matches the stored reply except in that one slot. For
     * example, a reply stored with 0 there comes back identical apart from 1 in that position.
     */
    override suspend fun invoke(p1: CoroutineScope) {

        // Copy the clicked sub reply with its status set to 1.
        var replydataduplicate = commentModelClassChildData(
            command_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].command_id,

            logged_user_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].logged_user_id,

            post_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].post_id,

            reply_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].reply_id,

            reply_text =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].reply_text,

            root_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].root_id,

            unique_app_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].unique_app_id,

            unique_reply_id =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].unique_reply_id,

            1,

            name =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].name,

            profile_image_url =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].profile_image_url,

            time_of_status =
            (apiprayercommentListData[clickedindex] as commentModelClassData)
                .childData[clickedchildindex].time_of_status
        )

        // The old comment is read once more and passed whole, together with the child index and
        // the copy, and the returned value replaces the entry at clickedindex.
        apiprayercommentListData[clickedindex] = updateChildDataAtIndex(
            apiprayercommentListData[clickedindex] as commentModelClassData,
            clickedchildindex,
            replydataduplicate
        )
    }
}
