/*
 * Restarts two paginated lists from scratch and then fires the first-page request for each.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM

import kotlinx.coroutines.CoroutineScope

internal class RequestviewCreateprayreqApiCallOnResponseClosure1x1(
    private val viewmodel: prayerVM,
    private val appId: String,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each block clears its paging state before calling its API, so page one loads into an empty
     * list with pagination switched off until a response re-enables it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The initial-call flag is raised first so the coming request is treated as a fresh load.
        apiCallInitial = true
        viewmodel.canPaginate.value = false
        viewmodel.pageNum.value = 1
        viewmodel.paginateState.value = PaginationListState.IDLE
        apiprayerReqListData.clear()
        viewmodel.PaginationApi(appId, userId, "com.velrovan.rsvbible")

        // The same reset sequence is applied to the user's own prayer list, which keeps separate
        // paging fields.
        apimyprayerCallInitial = true
        viewmodel.myprayercanPaginate.value = false
        viewmodel.myprayerpageNum.value = 1
        viewmodel.myprayerpaginateState.value = PaginationListState.IDLE
        apimyprayerListData.clear()
        viewmodel.myprayerPaginationApi(appId, userId)
    }
}
