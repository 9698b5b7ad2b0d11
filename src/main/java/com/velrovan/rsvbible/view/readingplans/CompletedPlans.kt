/*
 * Builds the Compose screen that lists completed reading plans. The plans come from the
 * activity-scoped view model, are shown as cards in a two-column grid or a single list, and an
 * empty-state message appears when there are none. `completedPlans` creates two boolean states,
 * `opendialogue` and `restartplan`. It passes them into every `CompletedPlanCard` and's click
 * handlers, and reads them to decide whether each of two alert dialogs is shown. A bottom bar
 * links the three reading-plan routes. Colours are read from `sharedHelper` preferences on each
 * composition, and `getTimeAgo` turns a plan's stored timestamp into the relative-time label on
 * its card.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.util.Calendar

/**
 * Millisecond units for `getTimeAgo`. A minute is 60,000, an hour 3,600,000 and a day 86,400,000,
 * all of which fit in an `Int`.
 */
private const val SECOND_MILLIS = 1000
private const val MINUTE_MILLIS = 60 * SECOND_MILLIS
private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
private const val DAY_MILLIS = 24 * HOUR_MILLIS
var timestamp: Long =0

/**
 * Composes the screen. A column holds the top bar and the plan content, a bottom tab card is
 * overlaid, and the two dialogs and `alertdialogue` are composed after the box.
 */
@Composable
fun completedPlans(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    // Accent colour for the top bar and the selected tab, as an ARGB `Int`. It is black in dark
    // mode; otherwise it is the saved theme hex, or "#3e54af" when no theme is saved. `parseColor`
    // throws `IllegalArgumentException` if the saved string is not a valid colour.
    val color: Int = if (utils.sharedHelper.getBoolean(mainActivity,
            utils.dark)
    ) {
        android.graphics.Color.parseColor("#000000")
    } else {
        if (utils.sharedHelper.getString(mainActivity, utils.theme)
                .isNullOrEmpty()
        ) android.graphics.Color.parseColor("#3e54af")
        else android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    }
    // Dialog flags are kept with `remember` so they survive recomposition. They are handed down to
    // each card, and the `if` blocks after the box read them.
    val opendialogue = remember {
        mutableStateOf(false)
    }
    val restartplan = remember {
        mutableStateOf(false)
    }
    // Scoping the provider to `mainActivity` means every screen that asks for this view model
    // class gets the same instance, so plan data is shared across the reading-plan screens.
    val readingplans_daysdetails_and_status_viewModel =
        ViewModelProvider(mainActivity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    // Read on each recomposition. A null or empty result leads to the empty-state branch below.
    val completedPlanDetails =
        readingplans_daysdetails_and_status_viewModel.getCompletedPlanDetails()
    Box(modifier = Modifier) {
        // The page background is dark grey "#454545" in dark mode and white otherwise.
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    if (utils.sharedHelper.getBoolean(
                            mainActivity,
                            utils.dark)
                    ) Color(
                        android.graphics.Color.parseColor("#454545")) else Color.White)
        ) {

            // Both branches use the same accent colour, so the bar colour depends only on `color`.
            TopAppBar(backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity,
                    utils.dark)) Color(color) else Color(color), modifier = Modifier
                .height(60.dp)
                .fillMaxWidth(), elevation = 10.dp) {
                // The back button, the title and the menu button are placed inside one full-size
                // box by alignment (start, center, end), not by a row.
                Box(modifier = Modifier.fillMaxSize()) {
                    IconButton(
                        onClick = CompletedPlansCompletedPlansClosure1x1x1x1x1(navController), modifier =
                        Modifier.align(Alignment.CenterStart)
                    ) {
                        Icon(painter = painterResource(id =
                        R.drawable.ic_baseline_arrow_back_ios_24), contentDescription ="back" )
                    }
                    // `nonScaledSp` sizes the title independently of the system font scale, so a
                    // large accessibility font setting does not overflow the 60 dp bar.
                    Text(
                        text = mainActivity.getString(R.string.completedplans),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        modifier = Modifier.align(Alignment.Center),
                        color= Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                    )
                    IconButton(
                        onClick = CompletedPlansCompletedPlansClosure1x1x1x1x2(navController), modifier =
                        Modifier.align(Alignment.CenterEnd)) {
                        Icon(painter = painterResource(id =
                        R.drawable.ic_baseline_more_vert_24), contentDescription ="back" )
                    }
                }
            }
            // Plan cards are shown only when at least one completed plan exists. The `index` given
            // by `PlanStausUI` is not used by the card.
            if (!completedPlanDetails.isNullOrEmpty()) {
                PlanStausUI(mainActivity,getAllplan = completedPlanDetails){ index,item ->
                    CompletedPlanCard(mainActivity,item,
                        opendialogue,restartplan,readingplans_daysdetails_and_status_viewModel)
                }
            }else{

                // Empty state. The message is centred both ways on the same background as the
                // page.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (utils.sharedHelper.getBoolean(
                                mainActivity,
                                utils.dark)
                        ) Color(android.graphics.Color.parseColor("#454545")) else Color.White), verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = mainActivity.getString(R.string.no_completed_plan_is_here),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.nonScaledSp,

                        color = if (  utils.sharedHelper.getBoolean(mainActivity,
                                utils.dark)
                        ) Color.White else Color.Black
                    )

                }
            }
        }
        // The bottom tab bar depends on `getAllplan()`, not on the completed list. It therefore
        // still shows on this screen when plans exist but none are completed.
        if (!readingplans_daysdetails_and_status_viewModel.getAllplan().isNullOrEmpty()) {
            // One options builder is shared by all three tab click handlers, so each navigation
            // from this bar uses the same options.
            val builder: NavOptionsBuilder.() -> Unit = CompletedPlansCompletedPlansBuilderClosure1x1
            // Aligned to the bottom of the outer box, so it overlays the lower part of the plan
            // list. It is 100 dp tall on tablets and 70 dp otherwise.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (utils.isTabDevice(mainActivity)) 100.dp else 70.dp)
                    .align(Alignment.BottomCenter),
                backgroundColor = Color(
                    android.graphics.Color.parseColor(
                        if (!utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#cce9ff" else "#454545"
                    )
                )
            ) {
                // the tab of the reading-plans screen currently shown is highlighted
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = if (utils.isTabDevice(mainActivity)) 9.dp else 3.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each tab is clickable only while the stored current route differs from its
                    // own route. Tapping the tab already being shown therefore does nothing.
                    Column(
                        modifier = Modifier.clickable(
                            enabled = utils.screenHandling_variableForReadingPlans != Screen.activePlanScreen.route,
                            onClick = CompletedPlansCompletedPlansClosure1x2x1x1(navController, builder)
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Tint rule, also used by the other tabs. The selected tab gets the raw
                        // theme colour in dark mode, or the accent colour in light mode.
                        // Unselected tabs are white in dark mode and black in light mode. In this
                        // branch the theme string is parsed without a fallback.
                        Icon(
                            painter = painterResource(id = R.drawable.active_plans),
                            contentDescription = "",
                            modifier = Modifier.size(25.dp),
                            tint = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route
                                && utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                            else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route
                                && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(color)
                            else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White
                            else Color.Black
                        )
                        Text(
                            text = mainActivity.getString(R.string.activeplans),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = if (utils.isTabDevice(mainActivity)) 15.nonScaledSp
                            else 12.nonScaledSp,
                            modifier = Modifier.padding(1.dp),
                            color = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route
                                && utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                            else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route
                                && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(color)
                            else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White
                            else Color.Black
                        )
                    }
                    // "New plans" tab. It is enabled and highlighted against
                    // `Screen.readingplanshome.route`.
                    Column(
                        modifier = Modifier.clickable(
                            enabled = utils.screenHandling_variableForReadingPlans != Screen.readingplanshome.route,
                            onClick = CompletedPlansCompletedPlansClosure1x2x1x3(navController, builder)
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.new_plans),
                            contentDescription = "",
                            modifier = Modifier.size(25.dp),
                            tint = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route
                                && utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                            else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route
                                && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(color)
                            else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White
                            else Color.Black
                        )
                        Text(
                            text = mainActivity.getString(R.string.newplans),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = if (utils.isTabDevice(mainActivity)) 15.nonScaledSp
                            else 12.nonScaledSp,
                            modifier = Modifier.padding(1.dp),
                            color = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route
                                && utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                            else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route
                                && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(color)
                            else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White
                            else Color.Black
                        )
                    }
                    // "Completed plans" tab. It is disabled and highlighted only when the stored
                    // route equals `Screen.completedPlans.route`.
                    Column(
                        modifier = Modifier.clickable(
                            enabled = utils.screenHandling_variableForReadingPlans != Screen.completedPlans.route,
                            onClick = CompletedPlansCompletedPlansClosure1x2x1x5(navController, builder)
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Unlike the other two tabs, the dark-mode selected colour falls back to
                        // "#3e54af" when the saved theme string is empty. This keeps `parseColor`
                        // from receiving "".
                        Icon(
                            painter = painterResource(id = R.drawable.completed_plan),
                            contentDescription = "",
                            modifier = Modifier.size(25.dp),
                            tint = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route
                                && utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#3e54af" }))
                            else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route
                                && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(color)
                            else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White
                            else Color.Black
                        )
                        // Letter spacing widens this label by 1 sp on phones and 2 sp on tablets.
                        // The other two labels use the default spacing.
                        Text(
                            text = mainActivity.getString(R.string.completedplans),
                            fontWeight = FontWeight.ExtraBold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = if (utils.isTabDevice(mainActivity)) 15.nonScaledSp
                            else 12.nonScaledSp,
                            modifier = Modifier.padding(1.dp),
                            letterSpacing = if (!utils.isTabDevice(mainActivity)) 1.nonScaledSp
                            else 2.nonScaledSp,
                            color = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route
                                && utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#3e54af" }))
                            else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route
                                && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)
                            ) Color(color)
                            else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White
                            else Color.Black
                        )
                    }
                }
            }
        }
    }
        // This dialog is composed only while `opendialogue` is true. Its content receives the
        // state so it can be changed from inside the dialog.
        if (opendialogue.value) {
            AlertDialog(
                onDismissRequest = CompletedPlansCompletedPlansClosure2,
                buttons = {
                    Card(
                        modifier = Modifier
                            .height(150.dp)
                            .width(320.dp),
                        backgroundColor = Color.White,
                        content = { CompletedPlansCompletedPlansClosure3x1(mainActivity, color, opendialogue,
                            readingplans_daysdetails_and_status_viewModel, navController)() }
                    )
                },
                shape = RoundedCornerShape(10.dp)
            )
        }


        // A second dialog, driven by `restartplan`, which is handed to each card's centre button
        // handler. It receives the view model but not the nav controller.
        if (restartplan.value) {
            AlertDialog(
                onDismissRequest = CompletedPlansCompletedPlansClosure4,
                buttons = {
                    Card(
                        modifier = Modifier
                            .height(150.dp)
                            .width(380.dp),
                        backgroundColor = Color.White,
                        content = { CompletedPlansCompletedPlansClosure5x1(mainActivity, color, restartplan,
                            readingplans_daysdetails_and_status_viewModel)() }
                    )
                },
                shape = RoundedCornerShape(10.dp)
            )
        }


        alertdialogue(bookmarkAlert = openalert, mainActivity, content = content)
        BackHandler(false) {
            navController.navigateBack()
        }
}
/**
 * Lays out a list of plans, delegating each cell to `itemUI` with its index and item. It chooses a
 * grid or a list from the boolean returned by `ScreenOreientation`.
 */
@Composable
fun PlanStausUI(
    mainActivity: MainActivity,
    getAllplan: List<readingplans_daysdetails_and_status>,
    itemUI: @Composable (
        index: Int,
        item: readingplans_daysdetails_and_status
    ) -> Unit
) {
    val orientation = ScreenOreientation(mainActivity)
    // When `true`, the layout is a two-column grid. When `false`, it is a single column. A
    // `Boolean` leaves no third case.
    if(orientation){
        LazyVerticalGrid(
            GridCells.Fixed(2),
            modifier = Modifier
                .padding(7.dp)
                .fillMaxSize(),
        ) {

            // Items are addressed by index into `getAllplan`. With `key = null`, items are
            // identified by position, so reordering the list recomposes cells by index.
            items(
                getAllplan.size,
                key = null,
                span = null,
                contentType = CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure1x3(getAllplan),
                itemContent = { CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure1x4(getAllplan, itemUI)(this, it) }
            )
        }

    }else if(!orientation){
        LazyColumn(
            Modifier
                .padding(7.dp)
                .fillMaxSize(),
        ) {

            // The list branch keys items by position as well. Its content closure receives the
            // `LazyItemScope` and the index.
            items(
                getAllplan.size,
                key = null,
                contentType = CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure2x2(getAllplan),
                itemContent = { CompletedPlansPlanStausUIInvokeInlinedItemsIndexedDefaultClosure2x3(getAllplan, itemUI)(this, it) }
            )
            // A trailing 1 dp item adds a small gap after the last card in the list. The grid
            // branch has no such item.
            item {
                Box(Modifier.padding(1.dp))
            }
        }

    }else{


    }
}

/**
 * Draws one completed plan as a card. It has a thumbnail on the left, the name and relative time
 * in the middle, and two tap targets on the right.
 */
@Composable
fun CompletedPlanCard(mainActivity:MainActivity,
                      item:readingplans_daysdetails_and_status,
                      opendialogue: MutableState<Boolean>,
                      restartplan: MutableState<Boolean>,
                      readingplans_daysdetails_and_status_viewmodel_obj: readingplans_daysdetails_and_status_viewmodel) {
    // The card background is black in dark mode and white otherwise. Text colours below switch
    // between white and black or grey to contrast with it.
    val color: Color = if (utils.sharedHelper.getBoolean(
            mainActivity,
            utils.dark)
    ) {
        Color(android.graphics.Color.parseColor("#000000"))
    } else {
        Color.White

    }

        Card(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 5.dp,
                    top = if (utils.isTabDevice(mainActivity)) 4.dp else 3.dp,
                    end = 5.dp,
                    bottom = 4.dp
                ),
            RoundedCornerShape(10.dp),
            backgroundColor =color,
            elevation = 10.dp,
            content = {
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // The thumbnail is a fixed-size card: 155×105 dp on tablets and 115×100 dp on
                    // phones. Its content comes from the item.
                    Card(
                        modifier = Modifier
                            .padding(end = if (utils.isTabDevice(mainActivity)) 10.dp else 7.dp)
                            .height(if (utils.isTabDevice(mainActivity)) 105.dp
                            else 100.dp)
                            .width(if (utils.isTabDevice(mainActivity)) 155.dp else 115.dp),
                        shape = RoundedCornerShape(10.dp),
                        content = { CompletedPlansCompletedPlanCardClosure1x1x1(item)() }
                    )
                    // `weight(1f)` lets the text column take whatever width the thumbnail and the
                    // right-hand box leave. Its height matches the thumbnail so `SpaceEvenly`
                    // spreads the two texts over the same height.
                    Column(modifier = Modifier
                        .weight(1f)
                        .height(
                            if (utils.isTabDevice(mainActivity)) 105.dp else 100.dp
                        ), verticalArrangement = Arrangement.SpaceEvenly
                    ){
                        // A null or empty plan name is shown as "". At most two lines are drawn,
                        // with an ellipsis after that.
                        Text(
                            text = if (!item.planName.isNullOrEmpty()) item.planName else "",
                            fontSize = if (utils.isTabDevice(mainActivity)) 17.nonScaledSp
                            else 14.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Justify,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            modifier = Modifier.fillMaxWidth(),
                            color =  if (  utils.sharedHelper.getBoolean(mainActivity,
                                    utils.dark)
                            ) Color.White else Color.Black
                        )
                        Spacer(modifier = Modifier.padding(3.dp))

                        // `getTimeAgo` returns null for a zero, negative or future timestamp. The
                        // second call follows the non-null check, which is what the `!!` relies
                        // on.
                        if( !getTimeAgo(item.timestamp,mainActivity).isNullOrEmpty()){
                            Text(
                                text = getTimeAgo(item.timestamp,mainActivity)!!,
                                textAlign = TextAlign.Justify,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),

                                fontSize = if (utils.isTabDevice(mainActivity)) 17.nonScaledSp
                                else 11.nonScaledSp,
                                modifier = Modifier,
                                color =  if (  utils.sharedHelper.getBoolean(mainActivity,
                                        utils.dark)
                                )
                                    Color.White else Color.Gray
                            )
                        }else{
                            // When `getTimeAgo` gives null, for example for a timestamp of 0, the
                            // card shows the "just now" string instead of leaving the line blank.
                            Text(
                                    text = mainActivity.getString(R.string.just_now),
                                    textAlign = TextAlign.Justify,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)),

                                    fontSize = if (utils.isTabDevice(mainActivity)) 17.nonScaledSp
                                    else 11.nonScaledSp,
                                    modifier = Modifier,
                                    color =  if (  utils.sharedHelper.getBoolean(mainActivity,
                                            utils.dark)
                                    )
                                        Color.White else Color.Gray
                                )
                        }

                    }
                    // The right-hand column is as tall as the thumbnail, so its top-end and centre
                    // alignments line up with the rest of the card.
                    Box(
                        modifier = Modifier
                            .height(
                                if (utils.isTabDevice(mainActivity)) 105.dp else 100.dp
                            )
                    ) {
                        // A transparent 25 dp tap target in the top-end corner. The toggle button
                        // inside has an empty body and an empty handler, so clicks are handled by
                        // this card's `clickable` modifier.
                        Card(
                            modifier = Modifier
                                .size(25.dp)
                                .align(Alignment.TopEnd)
                                .clickable(
                                    onClick = remember(opendialogue, item) {
                                        // `remember` keyed on the state and the item reuses the
                                        // same click lambda across recompositions. A new lambda is
                                        // built only when one of those keys changes.
                                        CompletedPlansCompletedPlanCardClosure1x1x3x1x1(opendialogue, item)
                                    }
                                ),
                            elevation = 0.dp,
                            shape = RoundedCornerShape(0.dp),
                            backgroundColor = Color.Transparent,
                            content = {
                                IconToggleButton(
                                    checked = true,
                                    onCheckedChange = {
                                    },
                                ) {
                                }
                            },
                        )

                        // The centre button's handler receives the view model, the item, the
                        // `restartplan` state and the activity. Its icon content is built from the
                        // activity.
                        IconButton(
                            modifier = Modifier.align(Alignment.Center),
                            onClick = CompletedPlansCompletedPlanCardClosure1x1x3x2(
                                readingplans_daysdetails_and_status_viewmodel_obj, item, restartplan, mainActivity),
                            content = { CompletedPlansCompletedPlanCardClosure1x1x3x3(mainActivity)() }
                        )
                    }
                }
            }
        )
        // A 1 dp spacer after each card.
        Spacer(modifier = Modifier.padding(1.dp))

}
/**
 * Turns an epoch timestamp into a localized relative label. Values below 1,000,000,000,000 are
 * treated as seconds. It returns null for zero, negative or future times.
 */
fun getTimeAgo(time: Long,mainActivity: MainActivity): String? {
    // The parameter is shadowed by a `var` because Kotlin parameters are read-only and the seconds
    // case needs to rescale it.
    var time = time
    // For example, a value of 5,000 is taken as seconds and becomes 5,000,000 ms. Values at or
    // above the threshold are used as milliseconds unchanged.
    if (time < 1000000000000L) {
        // if timestamp given in seconds, convert to millis
        time *= 1000
    }
    // The current wall-clock time in epoch milliseconds.
    val timestampss = Calendar.getInstance().timeInMillis
    // Rejecting future times keeps `diff` from being negative. Rejecting zero or negative values
    // covers unset timestamps. Callers treat the null result as "just now".
    if (time > timestampss || time <= 0) {
        return null
    }
    // Always positive here, because `time` is at most the current time.
    val diff: Long = timestampss - time
    // Buckets are checked from smallest to largest, so the first threshold that `diff` is under
    // wins.
    return if (diff < MINUTE_MILLIS) {
        mainActivity.getString(R.string.just_now)
    } else if (diff < 2 * MINUTE_MILLIS) {
        mainActivity.getString(R.string.a_minute_ago)
    } else if (diff < 50 * MINUTE_MILLIS) {
        val plurals = mainActivity.getString(R.string.a_minute_ago)
        (diff / MINUTE_MILLIS).toString() + " " + plurals
    } else if (diff < 90 * MINUTE_MILLIS) {
        mainActivity.getString(R.string.a_hour_ago)
    } else if (diff < 24 * HOUR_MILLIS) {
        val plurals = mainActivity.getString(R.string.a_hour_ago)
        (diff / HOUR_MILLIS).toString() + " " + plurals
    } else if (diff < 48 * HOUR_MILLIS) {
        mainActivity.getString(R.string.daily_verse_yesterday)
    } else {
        (diff / DAY_MILLIS).toString() + " " + mainActivity.getString(R.string.days_ago)
    }
}
