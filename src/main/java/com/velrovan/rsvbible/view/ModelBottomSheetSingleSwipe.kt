/*
 * Draws a full-screen shaded overlay with a menu card anchored at the bottom, but only while
 * modelbottomsheetsingleswipe is true. Opening it calls loadMenuLoad. The collected ModuleMenuList
 * state then decides which grid content fills the card and whether a scroll-down arrow appears.
 * Tapping the shaded area calls closeModelBottomSheet, except while the alarm permission dialog
 * has replaced the card. Navigation, pager and book list states from the caller, plus list states
 * remembered here, are handed to the grid content.
 */
package com.velrovan.rsvbible.view

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.IndicatorshimmerAnimation
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.ui.theme.shadow
import com.velrovan.rsvbible.view.AlarmScreens.disableAllActiveAlarmsWhenClickCancel
import com.velrovan.rsvbible.view.utils.Companion.TabDevice
import com.velrovan.rsvbible.view.home.ModuleMenuList
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Composable
fun ModalBottomSheetSingleSwipe(
    navController: NavController,
    darkmode: Boolean,
    theme: MutableState<String>,
    mainActivity: MainActivity,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    bookListPopup: MutableTransitionState<Boolean>,
    loadMenuLoad: () -> Unit,
    loadModuleMenuList: StateFlow<ModuleMenuList>,
    modelbottomsheetsingleswipe: Boolean,
    closeModelBottomSheet: () -> Unit
) {

    // context is the activity itself, so it serves both as a Context and as the
    // ViewModelStoreOwner used below.
    val context = mainActivity
    val controller = MenuStatusController(context)
    // Collecting with lifecycle awareness stops updates while the activity is below the started
    // state, and each new ModuleMenuList recomposes this function.
    val iconSettingMenusState = loadModuleMenuList.collectAsStateWithLifecycle()

    // While true, the alarm permission dialog replaces the menu card and the shaded background
    // stops closing the sheet on tap.
    var reuestAlarmPermission1 by remember { mutableStateOf(false) }

    // These two list positions are remembered outside the visibility check, so they persist across
    // closing and reopening the sheet as long as this composable stays in composition; both are
    // passed into the grid content.
    val oldtestmentbooklazycolumn = rememberLazyListState()
    val newtestmentbooklazycolumn = rememberLazyListState()

    // A ViewModelProvider keyed to the activity returns the same alarmclock_viewModel instance on
    // every recomposition instead of creating a new one.
    val alarmClockVM = ViewModelProvider(context)[alarmclock_viewModel::class.java]

    // Everything below is composed only while the sheet is open; when this is false nothing is
    // drawn, but the states remembered above are kept.
    if (modelbottomsheetsingleswipe) {

        // Keyed on Unit, so loadMenuLoad runs once each time the sheet becomes visible; hiding the
        // sheet removes this effect, and the next open launches it again.
        LaunchedEffect(Unit) {
            loadMenuLoad()
        }

        val cntxt = LocalContext.current

        // Grid columns: 6 in landscape, otherwise 4 on tablets and 3 on phones
        val openSheetGrid = run {
            // Landscape is checked first, so a tablet in landscape still gets 6 columns.
            val isScreenOrientationLandscape = ScreenOreientation(context)
            if (isScreenOrientationLandscape){
                6
            }else{
                // Only reached in portrait, where TabDevice alone chooses between 4 and 3 columns.
                if (TabDevice(cntxt))
                    4
                else
                    3
            }
        }

        // The card may take at most three quarters of the screen height, truncated to whole dp;
        // for example, a 731 dp screen gives 548.25, which becomes 548.dp.
        val cntx = LocalConfiguration.current
        // Calculate maximum height for the bottom sheet
        val maxHeight = (cntx.screenHeightDp * 0.75).toInt().dp

        // Main box covering the entire screen
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(shadow)
                .clickable(
                    enabled = !reuestAlarmPermission1, //true: enable the click, false: disabled the click event
                    onClick = closeModelBottomSheet
                )
        ) {
            // The dialog and the menu card are mutually exclusive, so the card and its scroll
            // arrow are not composed while the permission request is showing.
            if (reuestAlarmPermission1) {
                // Dismissing the dialog turns off active alarms through the view model and returns
                // to the menu without closing the sheet. Confirming opens the system exact alarm
                // settings for this package, closes the sheet and clears the flag. theme.value
                // must be a color string that android.graphics.Color.parseColor accepts, such as
                // "#RRGGBB", or parsing throws.
                alarmPermission(
                    onDismissRequest = {
                        // disable all active alarms
                        disableAllActiveAlarmsWhenClickCancel(
                            alarmClockVM,
                            context
                        )
                        reuestAlarmPermission1 = false
                    },
                    confirmButton = {
                        // open the exact alarm permission settings
                        context.startActivity(
                            Intent(
                                "android.settings.REQUEST_SCHEDULE_EXACT_ALARM",
                                Uri.parse("package:${context.packageName}")
                            )
                        )
                        closeModelBottomSheet()
                        reuestAlarmPermission1 = false
                    },
                    themColor = Color(android.graphics.Color.parseColor(theme.value)),
                    mainActivity = context,
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {

                // Only the grid in the false branch below is bound to this state, and the
                // scroll-down arrow reads it, so the arrow follows that grid's scroll position.
                val menuState = rememberLazyGridState()

                // Create a BottomSheet for menu
                Card(
                    modifier = Modifier
                        .heightIn(max = maxHeight)
                        .fillMaxWidth()
                        .noRippleClickable(
                            onClick = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x3
                        )
                        .wrapContentHeight()
                        .align(Alignment.BottomCenter),
                    shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
                    backgroundColor = if (darkmode) Color.Black else Color.White
                ) {

                    // The loading flag picks between two grid contents, and both use the same
                    // column count from openSheetGrid.
                    when (iconSettingMenusState.value.loading) {
                        true -> {
                            // No state is passed here, so this grid keeps its own internal scroll
                            // state, separate from menuState.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(openSheetGrid),
                                content = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x1
                            )
                        }

                        false -> {

                            // calling IndicatorshimmerAnimation function for shimmer effect
                            val shimmerEffect = IndicatorshimmerAnimation()
                            val widthOfShadowBrush = shimmerEffect.widthOfShadowBrush
                            val angleOfAxisY = shimmerEffect.angleOfAxisY
                            val shimmerColors = shimmerEffect.shimmerColors
                            // The shimmer values are read here in composition and handed to the
                            // content builder together with the navigation, pager, book list and
                            // scroll states.
                            val shimmerAnimation = shimmerEffect.rememberShimmerAnimation()

                            LazyVerticalGrid(
                                columns = GridCells.Fixed(openSheetGrid),
                                state = menuState,
                                content = ModelBottomSheetSingleSwipeModalBottomSheetSingleSwipeClosure2x4x2(
                                    iconSettingMenusState,
                                    angleOfAxisY,
                                    widthOfShadowBrush,
                                    shimmerAnimation,
                                    shimmerColors,
                                    coroutineScope,
                                    navController,
                                    bookListPopup,
                                    controller,
                                    pagerState,
                                    oldtestmentbooklazycolumn,
                                    newtestmentbooklazycolumn,
                                    darkmode
                                )
                            )
                        }
                    }
                }

                // Scroll down arrow for bottom sheet
                if (iconSettingMenusState.value.menuList.isNotEmpty()) {
                    // remember with no key keeps one derived state for as long as this branch
                    // stays composed; it turns true once the bound grid reports at least one item.
                    val showScrollDownIndicator = remember {
                        derivedStateOf {
                            menuState.layoutInfo.totalItemsCount > 0
                        }
                    }
                    // The arrow appears only while the grid has items and can still scroll
                    // further, so it disappears once the last row is reached.
                    if (showScrollDownIndicator.value && menuState.canScrollForward) {
                        ScrolDownArrow(
                            icons = Modifier
                                .align(Alignment.BottomCenter)
                                .clip(shape = CircleShape)
                                .background(
                                    if (darkmode) {
                                        // In dark mode the arrow's circle uses the standard bottom
                                        // sheet scrim color; in light mode it uses white at half
                                        // opacity.
                                        ModalBottomSheetDefaults.scrimColor
                                    } else {
                                        Color.White
                                            .copy(alpha = .5f)
                                    }
                                ),
                            theme = Color(android.graphics.Color.parseColor(theme.value))
                        )
                    }
                }
            }
        }
    }
}
