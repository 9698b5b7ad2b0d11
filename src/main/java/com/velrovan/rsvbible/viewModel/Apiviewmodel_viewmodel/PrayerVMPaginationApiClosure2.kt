package com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel

import com.velrovan.rsvbible.view.PrayerRequest.PaginationListState
import kotlinx.coroutines.CoroutineScope

internal class PrayerVMPaginationApiClosure2(
    private val userId: String?, private val vm: prayerVM,
    private val appId: String?, private val packageName: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        println("userId Field $userId")
        // The first page always loads; later pages only when idle and pagination is allowed.
        if (vm.pageNum.value != 1 && (vm.pageNum.value == 1 || !vm.canPaginate.value || vm.paginateState.value != PaginationListState.IDLE)) {
            return
        }
        // Clearing the flag before the request starts keeps a second call from starting another
        // load while this one is in flight.
        vm.canPaginate.value = false
        vm.paginateState.value =
            if (vm.pageNum.value == 1) PaginationListState.LOADING else PaginationListState.PAGINATING

        // When VMobj is null no request runs, and the state stays LOADING or PAGINATING with
        // pagination blocked.
        val apiRequestFlow = vm.VMobj?.PaginationApi(appId, userId, packageName, vm.pageNum.value)
        apiRequestFlow?.collect(PaginationApiCollector(vm))
    }
}
