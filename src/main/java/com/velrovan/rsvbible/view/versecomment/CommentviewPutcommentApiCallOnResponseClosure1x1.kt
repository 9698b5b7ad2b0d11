/*
 * Clears the global comment list and puts the view model's paging fields back to their starting
 * values, marking the next fetch as an initial one. It touches only shared state and does not use
 * the scope it receives.
 */
package com.velrovan.rsvbible.view.versecomment

import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

// Resets the comment pagination so the list is loaded again from the first page
internal class CommentviewPutcommentApiCallOnResponseClosure1x1(
    private val viewmodel: AtomicReference<prayerVM?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        apigetcommentCallInitial = true
        // The view model holder must be set, since each of these lines reads it with get()!!.
        viewmodel.get()!!.getcommentcanPaginate.value = false
        viewmodel.get()!!.getcommentpageNum.value = 1
        viewmodel.get()!!.getcommentpaginateState.value = PaginationListState.IDLE
        apigetcommentListData.clear()
    }
}
