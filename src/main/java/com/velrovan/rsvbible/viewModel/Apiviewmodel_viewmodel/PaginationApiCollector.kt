/*
 * Merges each response from the prayer-request list flow into the shared apiprayerReqListData list
 * and updates prayerVM's paging fields. PrayerVMPaginationApiClosure2 sets canPaginate to false
 * and the state to LOADING or PAGINATING, then collects into this class. emit then picks IDLE,
 * STOP, NODATA or ERROR, moves pageNum forward after an accepted page, and sets canPaginate back
 * to true.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClass
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import kotlinx.coroutines.flow.FlowCollector

internal class PaginationApiCollector(
    private val vm: prayerVM
) : FlowCollector<prayerreqpostModelClass> {
    override suspend fun emit(pmc: prayerreqpostModelClass) {
        if (pmc.result == "1") {
            // Page 1 replaces the list instead of adding to it, so loading again from page 1 drops
            // the rows already shown.
            if (vm.pageNum.value == 1) {
                apiprayerReqListData.clear()
                apiprayerReqListData.addAll(pmc.data)
                vm.paginateState.value = PaginationListState.IDLE
                vm.pageNum.value++
            } else if (pmc.lastPage != "" && vm.pageNum.value <= pmc.lastPage.toInt()) {
                apiprayerReqListData.addAll(pmc.data)
                vm.paginateState.value = PaginationListState.IDLE
                vm.pageNum.value++
            } else {
                vm.paginateState.value = PaginationListState.IDLE
            }
            // pageNum has already moved forward here: with lastPage "3", loading page 3 leaves
            // pageNum at 4, and 3 < 4 gives STOP.
            if (pmc.lastPage != "" && pmc.lastPage.toInt() < vm.pageNum.value) {
                vm.paginateState.value = PaginationListState.STOP
            }

            if (apiprayerReqListData.isEmpty()) {
                vm.paginateState.value = PaginationListState.NODATA
            }
            vm.canPaginate.value = true
        } else {
            vm.paginateState.value = PaginationListState.ERROR
            vm.canPaginate.value = true
        }
    }
}
