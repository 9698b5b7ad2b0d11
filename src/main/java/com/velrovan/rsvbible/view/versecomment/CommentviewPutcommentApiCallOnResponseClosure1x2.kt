/*
 * Builds a comment record from the constructor values and the top-level put-comment response, then
 * adds it to the shared comment list without reloading the list.
 */
package com.velrovan.rsvbible.view.versecomment

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelChildData
import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData

import kotlinx.coroutines.CoroutineScope

// Inserts the freshly posted comment at the top of the comment list
internal class CommentviewPutcommentApiCallOnResponseClosure1x2(
    private val userName: String?,
    private val profileImageUrl: String?,
    private val booknum: String,
    private val chapternum: String,
    private val commentText: String,
    private val userId: String,
    private val appId: String,
    private val versenum: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A new comment starts with an empty reply list.
        val putcommentModelChildData = listOf<getcommentModelChildData>()
        // putcommentresponse must be non-null when this runs, or the !! throws.
        val commentid = putcommentresponse!!.data.command_id.toString()
        // userName and profileImageUrl are asserted non-null, and "a min ago" is a fixed time
        // label for the new entry.
        val data = getcommentModelData(booknum, chapternum,putcommentModelChildData,0,commentText,commentid,userId,userName!!,profileImageUrl!!,"a min ago",appId,"",versenum)
        // Index 0 puts the new comment first.
        apigetcommentListData.add(0,data)
    }
}
