/*
 * Returns a coroutine body that, only when online, starts the view model's myprayer pagination
 * call if the initial flag or the pagination state allows it.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.State
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerCallInitial
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

fun MyPrayerMyPrayerClosure2x1x3(
    mainActivity: MainActivity,
    shouldPaginate: State<Boolean>,
    vm: prayerVM,
    appId: AtomicReference<String?>,
    userId: AtomicReference<String?>
): suspend CoroutineScope.() -> Unit {
    return {
        if (checkForInternet(mainActivity)) {
            // Because && binds tighter than ||, a set apimyprayerCallInitial starts a load
            // whatever the pagination state is. Otherwise shouldPaginate must be true and the
            // state must be IDLE or NODATA.
            if (apimyprayerCallInitial || shouldPaginate.value && (vm.myprayerpaginateState.value == PaginationListState.IDLE || vm.myprayerpaginateState.value == PaginationListState.NODATA) && (vm.myprayerpaginateState.value != PaginationListState.STOP && vm.myprayerpaginateState.value != PaginationListState.ERROR)) {
                // The flag is cleared before the call, so every later run depends only on the
                // pagination state.
                apimyprayerCallInitial = false
                vm.myprayerPaginationApi(appId.get()!!, userId.get()!!)
            }
        }
    }
}
