/*
 * Builds the scrolling body of a prayer list screen as a composable lambda that takes scaffold
 * padding. It lays out a LazyColumn with one myprayercard per entry of the shared
 * apimyprayerListData, then a single footer item built from the view model's pagination state. The
 * constructor captures the theme flag, scroll state and navigation objects, plus AtomicReference
 * holders. appId and userId must hold non-null values before the list composes, because every row
 * dereferences them with !!.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.concurrent.atomic.AtomicReference

internal class MyPrayerMyPrayerClosure2x1x5(
    private val isDark: Boolean,
    private val lazyState: LazyListState,
    private val vm: prayerVM,
    private val mainActivity: MainActivity,
    private val navController: NavController,
    private val appId: AtomicReference<String?>,
    private val userId: AtomicReference<String?>,
    private val postLoader: AtomicReference<MutableState<Boolean>?>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(it: PaddingValues) {
        // The scroll position lives in lazyState, which the caller owns, so it survives
        // recomposition of this lambda.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(
                        android.graphics.Color.parseColor(
                            when {
                                // Picks dark grey for the dark theme and white otherwise; the hex
                                // string is parsed again on every recomposition.
                                isDark -> "#414141"
                                else -> "#FFFFFF"
                            }
                        )
                    )
                )
                .padding(
                    start = 15.dp,
                    top = 20.dp,
                    end = 15.dp,
                    bottom = 20.dp,
                ),
            state = lazyState,
            reverseLayout = false,
            content = {
                val prayerList = apimyprayerListData
                items(
                    count = prayerList.size,
                    key = null,
                    contentType = RequestviewReportpopInvokeInlinedItemsIndexedDefaultClosure2x2x2x1x2(prayerList)
                ) { i ->
                    val post = prayerList[i]
                    // Rows have no key, so items are identified by position. Inserting at the top
                    // shifts remembered row state onto different posts. Each row also receives its
                    // index i.
                    myprayercard(
                        mainActivity,
                        navController,
                        appId.get()!!,
                        userId.get()!!,
                        post,
                        i
                    )
                }

                // Footer item keyed on the pagination state
                item(
                    key = vm.myprayerpaginateState.value,
                    content = MyPrayerMyPrayerClosure2x1x5x1x2(
                        vm,
                        postLoader,
                        isDark,
                    )
                )
            },
        )


    }
};
