/*
 * Builds a local top-level comment from the text just posted and the poster's details, then places
 * it at index 0 of apiprayercommentListData, which moves every loaded comment one index later.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData

import kotlinx.coroutines.CoroutineScope

internal class CommentPostcommentApiCallOnResponseClosure1x2(
    private val comment: String,
    private val hostUserId: String,
    private val appid: String,
    private val hostname: String?,
    private val hostImage: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The id comes from postcommentresponse, which must be non-null, as must hostname and
        // hostImage. The new comment starts with no replies, status 0, empty post and command ids,
        // and fixed time text.
        val postcommentAdd = commentModelClassData(
            childData = emptyList(),
            childDataStatus = 0,
            command_text = comment,
            id = postcommentresponse!!.data.command_id.toString(),
            logged_user_id = hostUserId,
            post_id = "",
            unique_app_id = appid,
            unique_command_id = "",
            name = hostname!!,
            profile_image_url = hostImage!!,
            time_of_status = "a min ago"
        )

        //This is used to add new comment array with posted data.
        apiprayercommentListData.add(0, postcommentAdd)
    }
}
