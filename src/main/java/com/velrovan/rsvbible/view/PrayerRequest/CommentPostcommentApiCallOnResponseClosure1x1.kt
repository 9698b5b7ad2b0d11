/*
 * Resets comment paging after a comment is posted: it raises the initial-call flag, switches
 * paging off, sets the page number back to 1 and the state to IDLE, then empties the shared list.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

internal class CommentPostcommentApiCallOnResponseClosure1x1(
    private val viewmodel: AtomicReference<prayerVM?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Reset comment paging and clear the loaded comments.
        apiprayercommentCallInitial = true
        // get()!! throws if no view model has been stored in the reference yet.
        viewmodel.get()!!.commentcanPaginate.value = false
        viewmodel.get()!!.commentpageNum.value = 1
        viewmodel.get()!!.commentpaginateState.value = PaginationListState.IDLE
        apiprayercommentListData.clear()
    }
}
