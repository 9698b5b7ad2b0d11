/*
 * Sets the status of one reply to 1. It copies ten fields from the reply at clickedchildindex
 * under the comment at clickedindex, and passes 1 as the final argument. getupdateChildDataAtIndex
 * then receives the parent, the child index and the rebuilt reply, and the parent it returns
 * replaces the entry at clickedindex.
 */
package com.velrovan.rsvbible.view.versecomment

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelChildData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import kotlinx.coroutines.CoroutineScope

// Rebuilds the reply at clickedchildindex with its status flag set to 1.
internal class CommentviewPutreplyApiCallOnResponseClosure1x2(
    private val clickedindex : Int,
    private val clickedchildindex : Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {

        // Both indices must be in range, for the outer list and for that entry's childData, or
        // these reads throw.
        val command_id = apigetcommentListData[clickedindex].childData[clickedchildindex].command_id
        val logged_user_id = apigetcommentListData[clickedindex].childData[clickedchildindex].logged_user_id
        val reply_id = apigetcommentListData[clickedindex].childData[clickedchildindex].reply_id
        val reply_text = apigetcommentListData[clickedindex].childData[clickedchildindex].reply_text
        val root_id = apigetcommentListData[clickedindex].childData[clickedchildindex].root_id
        val unique_app_id = apigetcommentListData[clickedindex].childData[clickedchildindex].unique_app_id
        val unique_reply_id = apigetcommentListData[clickedindex].childData[clickedchildindex].unique_reply_id
        val name = apigetcommentListData[clickedindex].childData[clickedchildindex].name
        val profile_image_url = apigetcommentListData[clickedindex].childData[clickedchildindex].profile_image_url
        val time_of_status = apigetcommentListData[clickedindex].childData[clickedchildindex].time_of_status

        // Every copied field keeps its position. Only the last argument changes, from whatever the
        // reply held (0 for a reply added by CommentviewPutreplyApiCallOnResponseClosure1x1) to 1.
        val data = getcommentModelChildData(command_id,logged_user_id,name,profile_image_url,reply_id,
            reply_text,root_id,time_of_status,unique_app_id,unique_reply_id,1)


        // The parent is read from the list again, not cached, and the result reaches the shared
        // list only through this assignment.
        apigetcommentListData[clickedindex] = getupdateChildDataAtIndex(apigetcommentListData[clickedindex],clickedchildindex,data)

    }
}
