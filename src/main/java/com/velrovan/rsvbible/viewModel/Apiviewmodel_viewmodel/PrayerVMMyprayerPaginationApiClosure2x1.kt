/*
 * Merges each response from the user's own prayer flow into the shared apimyprayerListData list
 * and updates prayerVM's myprayer paging fields. It keeps the same order as the other collectors.
 * First it adds the data and moves myprayerpageNum forward. Then it checks for STOP, then it sets
 * NODATA if the list is empty, and last it sets myprayercanPaginate back to true.
 */
package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClass
import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import kotlinx.coroutines.flow.FlowCollector

internal class PrayerVMMyprayerPaginationApiClosure2x1(
    private val vm: prayerVM
) : FlowCollector<myprayerModelClass> {
    override suspend fun emit(mmc: myprayerModelClass) {
        if (mmc.result == "1") {
            if (vm.myprayerpageNum.value == 1) {
                apimyprayerListData.clear()
                apimyprayerListData.addAll(mmc.data)
                vm.myprayerpaginateState.value = PaginationListState.IDLE
                vm.myprayerpageNum.value++
            } else if (mmc.lastPage != "" && vm.myprayerpageNum.value <= mmc.lastPage.toInt()) {
                apimyprayerListData.addAll(mmc.data)
                vm.myprayerpaginateState.value = PaginationListState.IDLE
                vm.myprayerpageNum.value++
            } else {
                vm.myprayerpaginateState.value = PaginationListState.IDLE
            }
            if (mmc.lastPage != "" && mmc.lastPage.toInt() < vm.myprayerpageNum.value) {
                vm.myprayerpaginateState.value = PaginationListState.STOP
            }

            if (apimyprayerListData.isEmpty()) {
                vm.myprayerpaginateState.value = PaginationListState.NODATA
            }
            vm.myprayercanPaginate.value = true
        } else {
            // Any result other than "1" leaves the list and myprayerpageNum unchanged, so the same
            // page is asked for again on the next try.
            vm.myprayerpaginateState.value = PaginationListState.ERROR
            vm.myprayercanPaginate.value = true
        }
    }
}
