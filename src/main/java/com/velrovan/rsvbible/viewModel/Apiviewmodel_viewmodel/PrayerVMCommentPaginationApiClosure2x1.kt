/*
 * Merges each response from the prayer comment flow into the shared apiprayercommentListData list,
 * using prayerVM's commentpageNum, commentpaginateState and commentcanPaginate. It follows the
 * same rules as the prayer-request collector. Page 1 replaces the list and later pages are added
 * to it. The state ends as IDLE, STOP, NODATA or ERROR, and commentcanPaginate is set back to true
 * on every result.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.commentModelClass
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import kotlinx.coroutines.flow.FlowCollector

internal class PrayerVMCommentPaginationApiClosure2x1(
    private val vm: prayerVM
) : FlowCollector<commentModelClass> {
    override suspend fun emit(cmc: commentModelClass) {
        if (cmc.result == "1") {
            if (vm.commentpageNum.value == 1) {
                apiprayercommentListData.clear()
                apiprayercommentListData.addAll(cmc.data)
                vm.commentpaginateState.value = PaginationListState.IDLE
                vm.commentpageNum.value++
            } else if (cmc.lastPage != "" && vm.commentpageNum.value <= cmc.lastPage.toInt()) {
                apiprayercommentListData.addAll(cmc.data)
                vm.commentpaginateState.value = PaginationListState.IDLE
                vm.commentpageNum.value++
            } else {
                vm.commentpaginateState.value = PaginationListState.IDLE
            }
            if (cmc.lastPage != "" && cmc.lastPage.toInt() < vm.commentpageNum.value) {
                vm.commentpaginateState.value = PaginationListState.STOP
            }

            // This check runs after the STOP check, so an empty list shows NODATA even when the
            // last page was reached.
            if (apiprayercommentListData.isEmpty()) {
                vm.commentpaginateState.value = PaginationListState.NODATA
            }
            vm.commentcanPaginate.value = true
        } else {
            vm.commentpaginateState.value = PaginationListState.ERROR
            vm.commentcanPaginate.value = true
        }
    }
}
