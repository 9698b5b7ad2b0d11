/*
 * Fills a LazyList with one requestcard per entry of apiprayerReqListData, then one trailing item
 * built from VMobj and isDark. Each card gets its list index, the shared report transition state
 * and ClickCheckAuthUser. Cards pass their click actions through ClickCheckAuthUser.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM

internal class RequestviewPrayerRequestContentClosure1x7x1(
    private val VMobj: prayerVM,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val app_id: String,
    private val user_id: String,
    private val report: MutableTransitionState<Boolean>,
    private val ClickCheckAuthUser: (() -> Unit) -> Unit,
    private val isDark: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The list is read once, so the item count and every requestList[it] lookup use the same
        // list object.
        val requestList = apiprayerReqListData
        scope.apply {
                        // The key argument is null, so cards are keyed by position. The third
                        // argument fills the contentType slot of items.
                        items(
                            requestList.size, null, RequestviewReportpopInvokeInlinedItemsIndexedDefaultClosure2x2x2x1x2(requestList)
                        ){
                            requestcard(
                                mainActivity,
                                navController,
                                app_id,
                                user_id, requestList[it], report,
                                it,
                                ClickCheckAuthUser
                            )
                        }

                        // The key is paginateState.value, so a change to it gives this trailing
                        // item a new identity. Compose then drops the item's remembered state and
                        // composes it again.
                        item(key = VMobj.paginateState.value, content = RequestviewPrayerRequestContentClosure1x7x1x2(VMobj, isDark))
                    }
    }
}
