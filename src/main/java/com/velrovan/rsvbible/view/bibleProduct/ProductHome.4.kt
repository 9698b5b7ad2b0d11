package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.grid.itemsIndexed as gridItemsIndexed

// Products of the selected category, shown as a grid or a list, loading the next page
// when the last item becomes visible and showing a loading bar meanwhile.
@Composable
fun MotherCare(viewModel: productViewmodel, scope: CoroutineScope, darkThemeColor: Boolean, navController: NavHostController, themeColor: Color, productApiView: productApiviewmodel, isLanscape: Boolean) {
    val context = LocalContext.current
    val isTab = utils.isTabDevice(context)
    var startNextApiCall by remember { mutableStateOf(false) }
    // Only products whose product_type matches the current pager index as text are shown; if none
    // match, NoDataFound is shown instead of an empty grid or list.
    val productbyCat = productContent.collectAsStateWithLifecycle().value.filter {
        it.product_type == pagerState.intValue.toString()
    }
    if (productbyCat.isNotEmpty()) {
        Box {
            if (viewModel.viewChange.value) {
                val gridState = rememberLazyGridState()
                // A next-page key of "0" disables paging, so no pagination state or effect is
                // created.
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {
                    // An even item count means the grid's last row is full, so the last index
                    // (count - 1) triggers paging; an odd count uses count - 2. Example: 10 items
                    // with 2 columns gives subvalue 1, so index 9 must be visible; 9 items gives
                    // index 7. This value is read at composition, not inside the derived state.
                    val subvalue = if (gridState.layoutInfo.totalItemsCount % 2 == 0) 1 else 2
                    val shouldPaginate = remember {
                        derivedStateOf {
                            gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == gridState.layoutInfo.totalItemsCount - subvalue
                        }
                    }
                    // Keyed on isScrollInProgress, so the check runs when a scroll starts and
                    // again when it stops, not on every frame; a list that never scrolls never
                    // pages.
                    LaunchedEffect(gridState.isScrollInProgress) {
                        if (shouldPaginate.value) {
                            println("NextPagerValue Comming Start Inside BEfore ${utils.PRODUCTNEXTPAGEKEY_TEST} ")
                            // Set before the call so the loading bar shows until the callback
                            // clears it.
                            startNextApiCall = true
                            println("NextPagerValue Comming Start Inside ${utils.PRODUCTNEXTPAGEKEY_TEST} ")
                            // The category index is read again here instead of reusing pagerState
                            // from the filter, so the request follows the current pager page.
                            productApiCall(viewModel, productApiView, pagerState.intValue) {
                                startNextApiCall = false
                            }
                        }
                    }
                }
                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (isLanscape) 3 else 2),
                    modifier = Modifier.fillMaxSize().background(if (darkThemeColor) Color(0xFF454545) else Color.White),
                    state = gridState
                ) {
                    // The grid and the list both use the same filtered products.
                    gridItemsIndexed(productbyCat) { index, item ->
                        ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x2x4(productbyCat, darkThemeColor, themeColor, isTab, navController, productbyCat, viewModel, context, scope)(this, index)
                    }
                }
            } else {
                val lazyState = rememberLazyListState()
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {
                    val shouldPaginate = remember {
                        derivedStateOf {
                            // A single-column list pages when its very last item is visible.
                            lazyState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == lazyState.layoutInfo.totalItemsCount - 1
                        }
                    }
                    LaunchedEffect(lazyState.isScrollInProgress) {
                        if (shouldPaginate.value) {
                            startNextApiCall = true
                            productApiCall(viewModel, productApiView, pagerState.intValue) {
                                startNextApiCall = false
                            }
                        }
                    }
                }
                LazyColumn(
                    modifier = Modifier.fillMaxSize().background(if (darkThemeColor) Color(0xFF454545) else Color.White),
                    state = lazyState
                ) {
                    itemsIndexed(productbyCat) { index, item ->
                        ProductHomeMotherCareInvokeInlinedItemsIndexedDefaultClosure1x4x3(productbyCat, viewModel, scope, darkThemeColor, themeColor, isTab, navController)(this, index)
                    }
                }
            }
            // Drawn after the grid or list inside the Box, so the bar overlays the bottom of the
            // content.
            if (startNextApiCall) {
                LinearProgressIndicator(
                    modifier = Modifier.align(Alignment.BottomCenter)
                        .clip(RoundedCornerShape(10.dp))
                        .height(10.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    backgroundColor = themeColor
                )
            }
        }
    } else {
        NoDataFound()
    }
}
