/*
 * Renders the reading-plans screen: a colored top bar with back and grid/list toggle buttons,
 * followed by plans taken from the activity-scoped readplan_planDetails_viewmodel.
 * overAllreadingPlans picks one of two view-model lists by gridselectedCategory. It shows a
 * spinner while gridandlist is 0, a message when the chosen list is null or empty, and otherwise a
 * LazyColumn laid out as a grid or a list according to gridandlistvalue. The back click, the
 * toggle and each item's content come from closure factories that receive the activity, the
 * navigation controller and the shared state. Both layouts scroll with the file-level
 * overallplansscreenlazylistState.
 */
package com.velrovan.rsvbible.view.readingplans

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.*
import androidx.compose.ui.text.font.*
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.utils.Companion.sharedHelper
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel

var gridandlist_helper = true

/**
 * File-level scroll state passed to both the grid and the list LazyColumn; being lateinit, reading
 * it before overAllreadingPlans has composed once throws UninitializedPropertyAccessException.
 */
lateinit var overallplansscreenlazylistState: LazyListState
/**
 * Starts at 0 and is set to 1 by the first assignment inside overAllreadingPlans.
 */
var overallplansscreenlazylistState_reinitialize = 0;


@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    val context: Context = mainActivity
    val isLandscape = ScreenOreientation(context)


    // On the first call the property is unset but the counter is 0, and on later calls the
    // property is set, so the branch runs on every composition and the global always holds the
    // state remembered by the current composition.
    if (::overallplansscreenlazylistState.isInitialized || overallplansscreenlazylistState_reinitialize == 0) {
        overallplansscreenlazylistState = rememberLazyListState(0, 0)
        overallplansscreenlazylistState_reinitialize = 1;
    }


    // "0" selects the currentUpdatedPlanfromApi list; any other value selects the list returned by
    // readingPlanDay_count for this category string.
    val gridselectedCategory = remember { mutableStateOf("0") }
    // 0 shows the loading indicator instead of the plans
    val gridandlist = remember { mutableStateOf(1) }
    // true shows the plans as a grid, false as a list
    val gridandlistvalue = remember { mutableStateOf(true) }
    // Scoped to mainActivity, so every caller using the same activity gets one shared instance;
    // both lists below are requested again on each recomposition.
    var planviewmodel = ViewModelProvider(mainActivity)[readplan_planDetails_viewmodel::class.java]



    var planforday_list = planviewmodel.readingPlanDay_count(
        gridselectedCategory.value,
        listofplanIdbyday
    )

    var planupdate_list = planviewmodel.currentUpdatedPlanfromApi(listofplanIdbyday)


    // Dark mode forces black; otherwise a non-empty stored theme string is used, and parseColor
    // throws IllegalArgumentException if it is not a color string such as "#RRGGBB"; with no theme
    // the default blue is used.
    val toppar_color = if (sharedHelper.getBoolean(context, utils.dark)) Color(
        (android.graphics.Color.parseColor(
            "#000000"
        ))
    )
    else if (!sharedHelper.getString(
            context,
            utils.theme
        ).isNullOrEmpty()
    ) Color(
        (android.graphics.Color.parseColor(
            sharedHelper.getString(context, utils.theme)
        ))
    )
    else Color(
        (android.graphics.Color.parseColor(
            "#3e54af"
        ))
    )
    // Half the screen width, e.g. 360dp wide gives 180dp, handed to each grid cell's content.
    val itemSize = LocalConfiguration.current.screenWidthDp.dp / 2
    Column(modifier = Modifier
        .fillMaxSize()
        .background(if (sharedHelper.getBoolean(context, utils.dark)) Color(android.graphics.Color.parseColor("#454545")) else Color.White)) {
        TopAppBar(

            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(),

            backgroundColor = toppar_color,
            content = {
                Box(modifier = Modifier.fillMaxSize()) {

                    // The click handler is built from navController by a closure factory, so this
                    // button's navigation lives there rather than in BackHandler below.
                    IconButton(
                        modifier = Modifier.align(alignment = Alignment.CenterStart),
                        content = {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = "back",
                                tint = Color.White
                            )
                        },
                        onClick = OverAllreadingPlansOverAllreadingPlansClosure1x1x1x1(navController),
                    )
                    Text( modifier = Modifier.align(alignment = Alignment.Center),text =         mainActivity.resources.getString(R.string.plansforyou),color= Color.White,fontSize = utils.fontsizefortoppar.nonScaledSp, fontWeight = FontWeight.ExtraBold,fontFamily = FontFamily(
                        Font(R.font.regular)
                    ))

                    Row(modifier = Modifier.align(alignment = Alignment.CenterEnd)) {

                        // Remembered so the same click lambda is kept across recompositions; it
                        // and the icon content both read gridandlistvalue, which decides the grid
                        // or list branch below.
                        val onToggleClick = remember { OverAllreadingPlansOverAllreadingPlansClosure1x1x1x2x1x1(gridandlistvalue) }
                        IconButton(
                            onClick = onToggleClick,
                            modifier = Modifier,
                            content = { OverAllreadingPlansOverAllreadingPlansClosure1x1x1x2x2(gridandlistvalue)() }
                        )

                    }
                }
            },
        )
        Spacer(modifier = Modifier.padding(5.dp))
        // The loading spinner replaces all plan content, including the empty-list message, while
        // the flag is 0.
        if (gridandlist.value == 0) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            )
            {
                CircularProgressIndicator(
                )
            }
        } else {
            // Null and empty lists both fall through to the noPlans message.
            val currentPlans = if (gridselectedCategory.value == "0") planupdate_list else planforday_list
            if (!currentPlans.isNullOrEmpty()) {
                if (gridandlistvalue.value) {

                    // Repeats the currentPlans choice, so this is the list just checked as
                    // non-empty.
                    val filteredlist_grid = if (gridselectedCategory.value == "0") planupdate_list else planforday_list

                    LazyColumn(
                        state = overallplansscreenlazylistState,
                        modifier = Modifier
                            .padding(
                                start = if (utils.isTabDevice(context)) 15.dp else 5.dp,
                                end = if (utils.isTabDevice(context)) 10.dp else 5.dp,
                                bottom = if (utils.isTabDevice(context)) 10.dp else 5.dp

                            )
                    ) {
                        item {
                            Spacer(modifier = Modifier.height(5.dp))
                        }
                        // Three columns in landscape and two in portrait; each cell gets its index
                        // p1 and renders from the whole list.
                        gridItems(
                            filteredlist_grid.size,
                            if (isLandscape) 3 else 2,
                            itemContent = { p1 -> OverAllreadingPlansOverAllreadingPlansClosure1x4x1(
                                mainActivity,
                                filteredlist_grid,
                                navController,
                                itemSize
                            )(this, p1) }
                        )
                        item {
                            Spacer(modifier = Modifier.height(5.dp))
                        }
                    }
                } else
                {
                    val filteredlist_list = if (gridselectedCategory.value == "0") planupdate_list else planforday_list
                    // The list layout fills the screen and, unlike the grid, has only a leading
                    // spacer.
                    LazyColumn(
                        state = overallplansscreenlazylistState,
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = 5.dp,
                                top = if (utils.isTabDevice(context)) 4.dp else 3.dp,
                                end = 5.dp,
                                bottom = 4.dp
                            )
                    ) {
                        item {
                            Spacer(modifier = Modifier.height(5.dp))
                        }
                        items(
                            filteredlist_list.size,
                            itemContent = { p1 -> OverAllreadingPlansOverAllreadingPlansClosure1x5x1(
                                mainActivity,
                                filteredlist_list,
                                navController
                            )(this, p1) }
                        )
                    }
                }
            }
            else {
                // Shown when the selected list is null or empty, with text colored to contrast
                // with the dark or white background.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Text((context.resources.getString(R.string.noPlans)),
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        ),
                        color =if (sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                }

            }
        }

    }
    // Intercepts the system back gesture while this screen is composed and pops through
    // navigateBack instead of the default activity handling.
    BackHandler {

        navController.navigateBack()
    }
}
