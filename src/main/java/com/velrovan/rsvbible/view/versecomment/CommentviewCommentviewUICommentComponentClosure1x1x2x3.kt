/*
 * A suspend block whose only work is to assign the shared apigetcommentListData to itself. It
 * ignores its scope argument.
 */
package com.velrovan.rsvbible.view.versecomment

import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import kotlinx.coroutines.CoroutineScope

internal class CommentviewCommentviewUICommentComponentClosure1x1x2x3 : suspend (CoroutineScope) -> Unit {

    // reassigns the list to itself to notify observers
    override suspend fun invoke(scope: CoroutineScope) {
        apigetcommentListData = apigetcommentListData
    }
}
