/*
 * Edits one comment held in the shared apigetcommentListData. When run as a suspend lambda, it
 * reads twelve values from the entry at clickedindex. It then builds a new getcommentModelData
 * with comment_text as the text, and writes that object back to the same index.
 */
package com.velrovan.rsvbible.view.versecomment

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import kotlinx.coroutines.CoroutineScope

// Replaces the comment at clickedindex with a copy that carries the edited text.
internal class CommentviewPutcommentApiCallOnResponseClosure1x3(
    private val clickedindex : Int,
    private val comment_text : String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {

        // clickedindex must still be a valid index into apigetcommentListData when this runs, or
        // these reads throw IndexOutOfBoundsException. The replies and childDataStatus are carried
        // over unchanged.
        val book_number = apigetcommentListData[clickedindex].book_number
        val chapter_number = apigetcommentListData[clickedindex].chapter_number
        val verse_number = apigetcommentListData[clickedindex].verse_number
        val childData = apigetcommentListData[clickedindex].childData
        val childDataStatus = apigetcommentListData[clickedindex].childDataStatus
        val id = apigetcommentListData[clickedindex].id
        val logged_user_id = apigetcommentListData[clickedindex].logged_user_id
        val unique_app_id = apigetcommentListData[clickedindex].unique_app_id
        val unique_command_id = apigetcommentListData[clickedindex].unique_command_id
        val name = apigetcommentListData[clickedindex].name
        val profile_image_url = apigetcommentListData[clickedindex].profile_image_url
        val time_of_status = apigetcommentListData[clickedindex].time_of_status

        // The constructor arguments are positional, so comment_text must stay in the fifth slot,
        // between childDataStatus and id.
        val data = getcommentModelData(book_number,chapter_number,childData,childDataStatus, comment_text,id,logged_user_id,
            name,profile_image_url,time_of_status,unique_app_id,unique_command_id,verse_number)

        apigetcommentListData[clickedindex] =data

    }
}
