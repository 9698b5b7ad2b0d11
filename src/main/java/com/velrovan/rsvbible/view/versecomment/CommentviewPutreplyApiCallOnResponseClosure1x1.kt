/*
 * Updates the shared apigetcommentListData after a reply has been posted. It first takes the reply
 * id from putreplyresponse, which must be set before invoke runs. It then builds a
 * getcommentModelChildData for the new reply and a copy of the parent comment at clickedindex with
 * childDataStatus forced to 1. It hands both to getaddDataToFirstIndex and stores the parent it
 * returns at clickedindex.
 */
package com.velrovan.rsvbible.view.versecomment

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelChildData
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import kotlinx.coroutines.CoroutineScope

// Inserts the newly posted reply at the top of the replies of the comment at clickedindex.
internal class CommentviewPutreplyApiCallOnResponseClosure1x1(
    private val userName: String?,
    private val ProfileImageUrl : String?,
    private val comment_id : String,
    private val user_id: String,
    private val reply_text : String,
    private val app_id : String,
    private val clickedindex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope : CoroutineScope) {

        // If putreplyresponse is still null here, the !! throws NullPointerException. The numeric
        // reply id is stored as a String.
        val reply_id = putreplyresponse!!.data.reply_id.toString()

        // userName and ProfileImageUrl are nullable but are forced with !!, so a null from the
        // caller throws here. The argument order matches the reply constructor used elsewhere in
        // this package, so the empty strings fill root_id and unique_reply_id, "a min ago" is the
        // time_of_status, and the final status is 0.
        val childdata = getcommentModelChildData(comment_id,user_id,userName!!,ProfileImageUrl!!, reply_id,reply_text,"","a min ago",app_id,"",0)


        // The old entry's childData is read before the new reply is added, and its childDataStatus
        // is not read at all.
        val childData = apigetcommentListData[clickedindex].childData
        val command_text = apigetcommentListData[clickedindex].command_text
        val id = apigetcommentListData[clickedindex].id
        val logged_user_id = apigetcommentListData[clickedindex].logged_user_id
        val book_number = apigetcommentListData[clickedindex].book_number
        val chapter_number = apigetcommentListData[clickedindex].chapter_number
        val verse_number = apigetcommentListData[clickedindex].verse_number
        val unique_app_id = apigetcommentListData[clickedindex].unique_app_id
        val unique_command_id = apigetcommentListData[clickedindex].unique_command_id
        val name = apigetcommentListData[clickedindex].name
        val profile_image_url = apigetcommentListData[clickedindex].profile_image_url
        val time_of_status = apigetcommentListData[clickedindex].time_of_status

        // The literal 1 takes the childDataStatus slot, whatever the entry held before.
        val data = getcommentModelData(book_number,chapter_number,childData,1, command_text,id,logged_user_id,
            name,profile_image_url,time_of_status,unique_app_id,unique_command_id,verse_number)

        val updatedParentObject = getaddDataToFirstIndex(data,childdata)
        apigetcommentListData[clickedindex] = updatedParentObject


    }
}
