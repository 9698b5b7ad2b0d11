/*
 * Applies the result of a report, edit or delete on a prayer comment to the shared
 * apiprayercommentListData list, run as a suspend lambda on a CoroutineScope. replyId picks the
 * level: an empty value acts on a top-level comment at clickedIndex, anything else acts on the
 * child at clickedChildIndex inside it. flag and reportReason then choose between replacing the
 * child's text, changing one of its fields, or removing it. Both indices must still match the list
 * when invoke runs, because every branch reads and writes by position.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassChildData
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData

import kotlinx.coroutines.CoroutineScope

// Updates the locally cached comment list after a report/delete request succeeded.
class CommentReportcommentApiCallOnResponseClosure1x1(private val replyId:MutableState<String>,private val clickedIndex:Int,private val flag:String,
                            private val reportReason:String,private val clickedChildIndex:Int,private val replyText:String
                            ,private val loader:MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // An empty replyId marks a top-level comment, so the whole entry is dropped along with its
        // children.
        if (replyId.value == "") {
            // Both refresh flags are set to true here and nothing in this class resets them.
            refresh_for_prayerrequest_view = true
            refresh_for_myprayer = true
            // The counter is decremented without a lower bound, once per removed top-level
            // comment.
            comment_count_detailview--
            apiprayercommentListData.removeAt(clickedIndex)
        } else {
            // With flag "5" and reason "-2" the child keeps every field except reply_text, which
            // becomes replyText, so the edited text shows without reloading.
            if(flag == "5" && reportReason == "-2"){
                val new_comment = commentModelClassChildData(
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).command_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).logged_user_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).post_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).reply_id,
                    if(reportReason == "-2"){
                        replyText
                    }else{
                        apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).reply_text
                    },
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).root_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).unique_app_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).unique_reply_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).view_more_status,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).name,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).profile_image_url,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).time_of_status
                )
                // updateChildDataAtIndex builds the replacement parent, and the result is stored
                // back at the same position.
                apiprayercommentListData[clickedIndex!!] = updateChildDataAtIndex(apiprayercommentListData[clickedIndex!!], clickedChildIndex!!, new_comment)
            }else if(flag == "5" && reportReason==""){
                // nothing to update
            }else if(reportReason == "-1"){
                // With reason "-1" the child is copied unchanged except for view_more_status,
                // which is computed below.
                val newComment = commentModelClassChildData(
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).command_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).logged_user_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).post_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).reply_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).reply_text,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).root_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).unique_app_id,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).unique_reply_id,
                    if(childreplayshowresponse!!.data.size==1){
                        // When childreplayshowresponse holds exactly one item, the status becomes
                        // 0; any other size, including 0, gives 1.
                        0
                    }
                    else
                    {
                        1
                    },
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).name,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).profile_image_url,
                    apiprayercommentListData.get(clickedIndex!!).childData.get(clickedChildIndex!!).time_of_status
                )
                // The rebuilt parent replaces the old one at clickedIndex, so the list object
                // stays the same and only that slot changes.
                apiprayercommentListData.set(clickedIndex!!, updateChildDataAtIndex(apiprayercommentListData.get(clickedIndex!!),clickedChildIndex!!, newComment))
            }else if(flag != "5" && reportReason !="-1"){
                // Any non-"5" flag with a reason other than "-1" rebuilds the parent first and
                // then removes the child.
                val removechild = commentModelClassData(
                    apiprayercommentListData.get(clickedIndex!!).childData,
                    if(apiprayercommentListData.get(clickedIndex!!).childData.size==1){
                        // The size is read before the removal, so a parent with one child gets 0
                        // and a parent with three children gets 1.
                        0
                    }
                    else
                    {
                        1
                    },
                    apiprayercommentListData.get(clickedIndex!!).command_text,
                    apiprayercommentListData.get(clickedIndex!!).id,
                    apiprayercommentListData.get(clickedIndex!!).logged_user_id,
                    apiprayercommentListData.get(clickedIndex!!).post_id,
                    apiprayercommentListData.get(clickedIndex!!).unique_app_id,
                    apiprayercommentListData.get(clickedIndex!!).unique_command_id,
                    apiprayercommentListData.get(clickedIndex!!).name,
                    apiprayercommentListData.get(clickedIndex!!).profile_image_url,
                    apiprayercommentListData.get(clickedIndex!!).time_of_status,)
                // removeChildDataAtIndex acts on the rebuilt parent, so the second argument set
                // above is kept.
                apiprayercommentListData[clickedIndex!!] = removeChildDataAtIndex(removechild, clickedChildIndex!!)
            }else{
                // Reached only with flag "5" and a reason that is not "-2", "" or "-1"; the child
                // is removed without changing the parent's other fields.
                apiprayercommentListData[clickedIndex!!] = removeChildDataAtIndex(apiprayercommentListData[clickedIndex!!], clickedChildIndex!!)
            }
        }
        // Clearing replyId means the next call treats its target as a top-level comment unless the
        // caller sets replyId again.
        replyId.value = ""
        // loader is set to true once the list has been updated, on every path.
        loader.value =true
    }
}
