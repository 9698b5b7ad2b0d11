/*
 * Merges each response from the verse comment flow into the shared apigetcommentListData list and
 * updates prayerVM's getcomment paging fields. On result "1", page 1 replaces the list and a later
 * page within lastPage is added to it, and both move getcommentpageNum forward. STOP is then set
 * once the page number passes lastPage. Example: lastPage "1" with page 1 leaves getcommentpageNum
 * at 2, and 1 < 2 gives STOP.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.Entity.ApiEntity.versecommand.getcommentModelClass
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import kotlinx.coroutines.flow.FlowCollector

internal class PrayerVMGetcommentClosure2x1(
    private val vm: prayerVM
) : FlowCollector<getcommentModelClass> {
    override suspend fun emit(gmc: getcommentModelClass) {

        if (gmc.result == "1") {
            if (vm.getcommentpageNum.value == 1) {
                apigetcommentListData.clear()
                apigetcommentListData.addAll(gmc.data)
                vm.getcommentpaginateState.value = PaginationListState.IDLE
                vm.getcommentpageNum.value++
            } else if (gmc.lastPage != "" && vm.getcommentpageNum.value <= gmc.lastPage.toInt()) {
                apigetcommentListData.addAll(gmc.data)
                vm.getcommentpaginateState.value = PaginationListState.IDLE
                vm.getcommentpageNum.value++
            } else {
                vm.getcommentpaginateState.value = PaginationListState.IDLE
            }
            if (gmc.lastPage != "" && gmc.lastPage.toInt() < vm.getcommentpageNum.value) {
                vm.getcommentpaginateState.value = PaginationListState.STOP
            }

            if (apigetcommentListData.isEmpty()) {
                vm.getcommentpaginateState.value = PaginationListState.NODATA
            }
            // This flag is set back to true on success and on error alike, so the next request is
            // never blocked for good.
            vm.getcommentcanPaginate.value = true
        } else {
            vm.getcommentpaginateState.value = PaginationListState.ERROR
            vm.getcommentcanPaginate.value = true
        }
    }
}
