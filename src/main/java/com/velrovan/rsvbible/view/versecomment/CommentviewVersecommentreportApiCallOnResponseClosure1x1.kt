/*
 * Runs as a suspendable block over a CoroutineScope and patches the shared apigetcommentListData
 * entry at clickedIndex, chosen by replyIdState, flag and reportReason. An empty reply id drops
 * the whole top-level comment. Otherwise the child reply at clickedChildIndex is rebuilt with new
 * text, rebuilt with a new view_more_status, or passed to removeChildDataAtIndex, and each child
 * change is written back by assigning to that list slot. Flag "5" with an empty reason leaves the
 * list untouched. Whatever branch runs, replyIdState is cleared and loaderState set to true at the
 * end.
 */
package com.velrovan.rsvbible.view.versecomment

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelChildData
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData

import kotlinx.coroutines.CoroutineScope

// Updates the cached comment list after a report/delete request succeeded.
internal class CommentviewVersecommentreportApiCallOnResponseClosure1x1(
    private val replyIdState: MutableState<String>,
    private val clickedIndex: Int,
    private val flag: String,
    private val reportReason: String,
    private val clickedChildIndex: Int,
    private val replyText: String,
    private val loaderState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Branch order matters: the empty-reply-id test runs first, so flag and reportReason are
     * ignored whenever replyIdState is empty.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        // An empty reply id means the top-level comment itself is the target, so the entry at
        // clickedIndex is removed and every later entry in the list shifts down by one index.
        if (replyIdState.value == "") {
            apigetcommentListData.removeAt(clickedIndex)
        }

        else if (flag == "5" && reportReason == "-2") {
            // Each field is read from the child at clickedChildIndex. The element at clickedIndex
            // must be a getcommentModelData or the cast throws, and clickedChildIndex must lie
            // within its childData.
            val commandid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].command_id
            val loggeduserid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].logged_user_id
            val replyid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].reply_id
            // Inside this branch reportReason is always "-2", so replytext is always the replyText
            // passed in and the else arm never runs here.
            val replytext = if (reportReason == "-2") replyText else {
                (apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].reply_text
            }
            val rootid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].root_id

            val uniqueappid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].unique_app_id
            val uniquereplyid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].unique_reply_id
            // view_more_status is carried over unchanged in this edit case, unlike the "-1" case
            // below where it is recomputed.
            val viemmorestatus=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].view_more_status
            val name=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].name
            val profileimageurl=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].profile_image_url
            val timeofstatus=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].time_of_status



            // Only reply_text differs from the stored child, so the rebuilt child is an edited
            // copy. For example, a replyText of "new" replaces the old text while the ids, name,
            // image and timestamp stay the same.
            val replyDataUpdate=getcommentModelChildData(
                command_id=commandid,logged_user_id = loggeduserid,name = name,profile_image_url = profileimageurl,
                reply_id=replyid,reply_text = replytext,root_id = rootid,time_of_status=timeofstatus, unique_reply_id =uniquereplyid ,
                unique_app_id = uniqueappid ,view_more_status = viemmorestatus

            )



            // The rebuilt child goes through getupdateChildDataAtIndex, and its result is assigned
            // to the same slot, so a new list element replaces the old comment.
            apigetcommentListData[clickedIndex] = getupdateChildDataAtIndex(
                apigetcommentListData[clickedIndex] as getcommentModelData,
                clickedChildIndex,
                replyDataUpdate
            )
        }
        else if (!(flag == "5" && reportReason == "")) {
            // Reached for every flag and reason pair except flag "5" with reason "" (no change)
            // and flag "5" with "-2" (handled above). Reason "-1" rebuilds the child here; any
            // other reason leads to removeChildDataAtIndex in one of the two branches below.
            if (reportReason == "-1") {

                val commandid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].command_id
                val loggeduserid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].logged_user_id
                val replyid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].reply_id
                val replytext=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].reply_text
                val rootid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].root_id
                val uniqueappid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].unique_app_id
                val uniquereplyid=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].unique_reply_id
                // view_more_status becomes 0 when getreplyshowresponse holds exactly one item, and
                // 1 otherwise; for example, a size of 4 gives 1. The !! throws a
                // NullPointerException if getreplyshowresponse is null at this point.
                val totalreply= if(getreplyshowresponse!!.data.size==1) 0
                else 1
                val name=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].name
                val profileimageurl=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].profile_image_url
                val timeofstatus=(apigetcommentListData[clickedIndex] as getcommentModelData).childData[clickedChildIndex].time_of_status

                // Unlike the edit branch, reply_text is kept from the stored child and only
                // view_more_status is replaced, by totalreply.
                val replyDataUpdate=getcommentModelChildData(
                    command_id=commandid,logged_user_id = loggeduserid,name = name,profile_image_url = profileimageurl,
                    reply_id=replyid,reply_text = replytext,root_id = rootid,time_of_status=timeofstatus, unique_reply_id =uniquereplyid ,
                    unique_app_id = uniqueappid ,view_more_status = totalreply

                )

                // The rebuilt child is written back through getupdateChildDataAtIndex into the
                // same slot, as in the edit branch.
                apigetcommentListData[clickedIndex] = getupdateChildDataAtIndex(
                    apigetcommentListData[clickedIndex] as getcommentModelData,
                    clickedChildIndex,
                    replyDataUpdate
                )
            }


            else if  (flag != "5" && reportReason != "-1") {


                    // childDataStatus is worked out from the child count before removal: a size of 1
                    // means the last reply goes, so 0 is stored; a size of 3 stores 1.
                    val commentDataUpdate=getcommentModelData(
                        book_number =  (apigetcommentListData[clickedIndex] as getcommentModelData).book_number,
                        chapter_number = (apigetcommentListData[clickedIndex] as getcommentModelData).chapter_number,
                        childData = (apigetcommentListData[clickedIndex] as getcommentModelData).childData,
                        command_text = (apigetcommentListData[clickedIndex] as getcommentModelData).command_text,
                        id = (apigetcommentListData[clickedIndex] as getcommentModelData).id,
                        logged_user_id = (apigetcommentListData[clickedIndex] as getcommentModelData).logged_user_id,
                        name = (apigetcommentListData[clickedIndex] as getcommentModelData).name,
                        profile_image_url = (apigetcommentListData[clickedIndex] as getcommentModelData).profile_image_url,
                        time_of_status = (apigetcommentListData[clickedIndex] as getcommentModelData).time_of_status,
                        unique_app_id = (apigetcommentListData[clickedIndex] as getcommentModelData).unique_app_id,
                        unique_command_id = (apigetcommentListData[clickedIndex] as getcommentModelData).unique_command_id,
                        verse_number =  (apigetcommentListData[clickedIndex] as getcommentModelData).verse_number,


                        childDataStatus = if((apigetcommentListData[clickedIndex] as getcommentModelData).childData.size==1) 0
                        else 1
                        )





                    // The child is removed from the rebuilt comment, so the new childDataStatus and
                    // the removal land in one assignment.
                    apigetcommentListData[clickedIndex] = removeChildDataAtIndex(
                        commentDataUpdate,
                        clickedChildIndex
                    )

                } else {

                    // Flag "5" with a reason other than "", "-1" or "-2" removes the child and
                    // leaves childDataStatus as it was.
                    apigetcommentListData[clickedIndex] = removeChildDataAtIndex(
                        apigetcommentListData[clickedIndex] as getcommentModelData,
                        clickedChildIndex
                    )
                }
            }
            // Runs after every branch, including flag "5" with an empty reason, so the reply id is
            // cleared whichever way the list was changed.
            replyIdState.value = ""
        // loaderState is set to true last, only after the list and the reply id have been updated.
        loaderState.value = true
    }
}
