/*
 * Renders the reading-plans home screen and runs the two network loads that fill it. On first
 * composition with a connection, readingplanshome calls getplandayListbydate. Its callback stores
 * plans locally, collects their ids in listofplanIdbyday and moves the shared loader state to 1.
 * Seeing 1, the screen calls readingPlanCategoryListApiCall, which stores categories, collects
 * their ids in listofCategoryId and moves the loader to 2. While the loader is 0 or 1 a spinner
 * shows; otherwise a LazyColumn lays out a capped plan grid and a category grid through gridItems.
 * Top-level vars keep this state across visits, so later visits skip the requests and start from
 * the loader value saved in categoryListRefreser.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.getPlan_readingPlan.getplans
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.readingPlancategoryList.readingplancategoryList
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblecategory_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Raised above 0 right after the day-plan request is fired; while it stays above 0 no later
 * composition or visit sends that request again.
 */
var ApiCallStopOnce_dayPlan = 0
var ApiCallStopOnce_dayPlan_for_Category = 0
var planDesc = ""
var planImage = ""
var planName = ""
var plandayCount = ""
var readingPlansIndex = 0
var categoryId = "0"
var category_name=""

/**
 * Held at file level instead of only inside remember, so every visit reuses the same scroll state
 * and returns to the same scroll position.
 */
lateinit var readingplanhomescreenLazyListState : LazyListState
/**
 * 0 means the next composition creates a new scroll state; readingplanshome sets it to 1 once it
 * has created one.
 */
var readingplanhomescreenLazyListStatereinitialize = 0
/**
 * Backed by Compose snapshot state through the delegate, so composables that read planSiteLink or
 * planId recompose when they are assigned; the plain strings around them do not trigger
 * recomposition.
 */
var planSiteLink by mutableStateOf("")
var planId by mutableStateOf("")
var planPublisherDetails = ""
var planPublisherName=""

/**
 * Each entry pairs a display label with a day-count string; the screen treats a plansOfDays value
 * of "0" as showing all plans.
 */
var plandurations = listOf(
    Com("All plans","0"),
    Com("1 week", "7"),
    Com("15 days plan","15"),
    Com("25 days plan","30"),
    Com("1 year Plan","365"),
)

/**
 * Filled with category ids by readingPlanCategoryListApiCall and used to read the matching
 * categories back from the view model. Ids are appended on each handled response and are not
 * cleared here, so a repeated call adds repeats.
 */
var listofCategoryId=ArrayList<String>()
/**
 * Filled with every plan id from the day-plan response, including plans whose fields were too
 * incomplete to store. The plan grid shows only while this list is non-empty.
 */
var listofplanIdbyday = ArrayList<String>()
/**
 * Loader value kept across visits. It is -1 before any load, 1 once a successful day-plan response
 * is handled, and 2 once the category response or its failure is handled. The day-plan request's
 * HTTP-error and failure paths update only the local loader, so this value keeps its old value in
 * those cases.
 */
var categoryListRefreser= -1
/**
 * Builds the screen from a top bar, a loader-dependent body and an optional bottom tab bar. It
 * reads view models scoped to mainActivity and starts the network loads from inside composition,
 * guarded by the file-level counters.
 */
@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController){

    var context= mainActivity
    var isTabletLandscape = ScreenOreientation(context)

    // rememberLazyListState is called only on this branch. Once the global holds a state and the
    // flag is 1, later compositions and visits skip it and keep the stored instance.
    if (!::readingplanhomescreenLazyListState.isInitialized || readingplanhomescreenLazyListStatereinitialize == 0){
        readingplanhomescreenLazyListState =  rememberLazyListState()
        readingplanhomescreenLazyListStatereinitialize = 1
    }

    // Eight category backgrounds, each chosen per entry between the tablet and phone drawable; the
    // list is handed to the category cells.
    var backgroundCatList = listOf(
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_1  else  R.drawable.tab_bg_1 ,
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_2  else  R.drawable.tab_bg_2,
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_3  else  R.drawable.tab_bg_3,
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_4  else  R.drawable.tab_bg_4,
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_5  else  R.drawable.tab_bg_5,
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_6  else  R.drawable.tab_bg_6,
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_7  else  R.drawable.tab_bg_7,
        if (!utils.isTabDevice(context))  R.drawable.mobile_bg_8  else  R.drawable.tab_bg_8,
    )

    // Starts at "0", the all-plans value. The header receives this state and can change the day
    // filter through it.
    var plansOfDays = remember { mutableStateOf("0") }
    val readingplans_daysdetails_and_status_viewmodelObj = ViewModelProvider(mainActivity).get(readingplans_daysdetails_and_status_viewmodel::class.java)
    // Checked once on first composition and then kept by remember; it changes only when code
    // holding this state writes to it, such as the no-network items that receive it.
    var networkStatus = remember { mutableStateOf(checkForInternet(context))}
    var readplan_planDetails_viewmodelObj = ViewModelProvider(mainActivity).get(readplan_planDetails_viewmodel::class.java)
    var readingBiblecategory_viewmodelObjj = ViewModelProvider(mainActivity).get(readingBiblecategory_viewmodel::class.java)
    // Recomputed on every composition from the current plansOfDays value and the collected plan
    // ids, so a filter change in the header yields a new list on the next pass.
    var listofPlanid =  readplan_planDetails_viewmodelObj.readingPlanDay_count(plansOfDays.value,listofplanIdbyday)

    var planstate = rememberLazyListState()
    val scope = rememberCoroutineScope()
    var playdurationclickaction = remember { mutableIntStateOf(0) }
    // Seeded from categoryListRefreser. On a later visit after both loads finished, it starts at 2
    // and the list shows at once without a spinner.
    var loadercategoryList = remember { mutableIntStateOf(categoryListRefreser) };
    var readingPlanDetailsList = readplan_planDetails_viewmodelObj.currentUpdatedPlanfromApi(listofplanIdbyday)

    // Top-bar colour as an ARGB int. Dark mode gives black, a null or empty stored theme gives
    // #3e54af, and otherwise the stored theme string is parsed.
    var topbarColor = if(utils.sharedHelper.getBoolean(context, utils.dark))   android.graphics.Color.parseColor("#000000") else if(utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty())  android.graphics.Color.parseColor(
        "#3e54af"
    ) else android.graphics.Color.parseColor(utils.sharedHelper.getString(context,utils.theme))

    // Step one of the load: the spinner shows from here, and the callback later writes 1 into
    // loadercategoryList.
    if( ApiCallStopOnce_dayPlan== 0 && networkStatus.value){
        loadercategoryList.intValue = 0
        getplandayListbydate(mainActivity,plansOfDays,loadercategoryList)
        ApiCallStopOnce_dayPlan++;
    }

    // Step two starts once the day-plan callback has set the loader to 1. The check runs during
    // composition, so every composition that sees 1 with a connection makes this call.
    if (loadercategoryList.intValue == 1 && networkStatus.value){
        readingPlanCategoryListApiCall(mainActivity,loadercategoryList)
        ApiCallStopOnce_dayPlan_for_Category++;
    }
    val configuration = LocalConfiguration.current
    var screenWidth = configuration.screenWidthDp
    // Half the screen width in dp, passed to the cells. For example, 411 dp wide gives 205.5 dp.
    val halfScreenWidth = (screenWidth / 2f).dp
    Box(
        Modifier
            .fillMaxSize()
            , contentAlignment = Alignment.TopStart
    ) {

        Column (modifier = Modifier
            .fillMaxSize()
            .background(if (utils.sharedHelper.getBoolean(context, utils.dark)) Color(android.graphics.Color.parseColor("#454545")) else Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            var appbarbackground = utils.sharedHelper.getBoolean(context,utils.dark)

            TopAppBar(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
                backgroundColor = (Color(topbarColor)),
                content = {
                    Box(modifier = Modifier
                        .fillMaxSize(),
                        contentAlignment = Alignment.TopStart,
                        )
                    {
                        // Goes back one screen, the same as the system back handler at the end of
                        // this function.
                        IconButton(
                            onClick = { navController.navigateBack() },
                            content = {
                                Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "Back Icon", tint = Color.White)
                            }, modifier = Modifier.align(Alignment.CenterStart)
                        )
                        Text(
                            text = mainActivity.resources.getString(R.string.readingplans),
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize =utils.fontsizefortoppar.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                        // Pops back to the graph's start destination and keeps that destination on
                        // the stack, because inclusive is false.
                        IconButton(
                            onClick = { navController.popBackStack(navController.graph.startDestinationId, false) },
                            content = {
                                Icon(painter =  painterResource(id = R.drawable.bible_new), contentDescription = "Bookmark Icon", tint = Color.White)
                            }, modifier = Modifier.align(Alignment.CenterEnd))
                    }
                }
            )

            var grideviewCounter = 0

                // Values 0 and 1 mean a load is still in progress. -1 (no load started, for
                // example when offline on the first visit) and 2 both fall through to the list.
                if (loadercategoryList.intValue == 0 || loadercategoryList.intValue == 1){
                    Column(modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator()
                    }
                }else{
                    // Uses the file-level scroll state so the list position survives leaving and
                    // re-entering the screen.
                    LazyColumn( modifier = Modifier.padding(start = 7.dp,end=7.dp)
                        ,state = readingplanhomescreenLazyListState
                    ) {
                        item {
                            // The header receives plansOfDays, so a duration chosen there changes
                            // which plan list the grid below uses.
                            readingplanshomeHeader(planstate,mainActivity,navController,playdurationclickaction,topbarColor,scope,plansOfDays)
                        }

                        // a selected day count shows its own plan list instead of all plans
                        var currentPlanCountList = if (plansOfDays.value == "0") readingPlanDetailsList else listofPlanid
                        // Online, plans come from ids collected by the day-plan request. Offline,
                        // a no-network row replaces the plan grid entirely.
                        if (networkStatus.value){
                            // Re-read inside the list builder, so the grid uses what the view
                            // model returns at the time the list is built.
                            readingPlanDetailsList =  readplan_planDetails_viewmodelObj.currentUpdatedPlanfromApi(listofplanIdbyday)
                            currentPlanCountList = if (plansOfDays.value == "0") readingPlanDetailsList else listofPlanid
                            // Both the chosen list and the collected ids must be non-empty. If the
                            // request returned no plans, the ids list stays empty and the no-plans
                            // row shows.
                            if (   currentPlanCountList.isNotEmpty() && listofplanIdbyday.isNotEmpty()){
                                // At most six plans are shown. For example, 9 plans in 2 columns
                                // give 6 cells in 3 rows; on a landscape tablet, 3 columns give 2
                                // rows.
                                gridItems(  if (currentPlanCountList.size <= 6) currentPlanCountList.size else 6,if ( isTabletLandscape)  3 else 2){ index ->
                                    plansGridCell(index,mainActivity,currentPlanCountList,navController,halfScreenWidth)
                                }
                            }else{
                                item {  noPlansItem(mainActivity) }
                            }
                        }else{
                            item {  noNetworkItem(mainActivity,networkStatus) }
                        }

                        item {footerPlans(mainActivity)}

                        // Offline, categories come from the whole local table, so categories
                        // stored on earlier online runs still show.
                        if (!networkStatus.value) {
                            var getallCategoryData = readingBiblecategory_viewmodelObjj.getAllreadingBibleCategory()
                            if (getallCategoryData.isEmpty()){
                                item {  noCategoriesItem(mainActivity,networkStatus) }
                            }else{
                                gridItems(getallCategoryData.size,if (!isTabletLandscape) 2 else 3){ index ->
                                    categoryCell(grideviewCounter,backgroundCatList,halfScreenWidth,mainActivity,getallCategoryData,navController,index,)
                                }
                            }
                        }else{
                            // Online, only categories whose ids were collected in listofCategoryId
                            // are read back, so just the categories from the latest response
                            // appear.
                            var currentCategoryListAndRefreshedList =   readingBiblecategory_viewmodelObjj.getcurrentApidatas(listofCategoryId)
                            if (currentCategoryListAndRefreshedList.isNotEmpty()){
                                // Checks the file-level value rather than the loader state. The
                                // category grid appears only after the category response or its
                                // failure has been handled.
                                if (categoryListRefreser == 2){
                                    gridItems(currentCategoryListAndRefreshedList.size,if (isTabletLandscape) 3 else 2){ index ->
                                        currentCategoryCell(grideviewCounter,backgroundCatList,halfScreenWidth,mainActivity,currentCategoryListAndRefreshedList,navController,index)
                                    }
                                }
                            }
                        }

                        // Blank tail of 80 dp so the last row can scroll above the bottom card,
                        // which overlays the Box at 70 or 100 dp tall.
                        item {
                            Box(modifier = Modifier
                                .height(80.dp)
                                .fillMaxWidth())
                        }

                    }
                }

            }//Column

           // The bottom tab bar appears only when the view model returns at least one plan from
           // getAllplan.
           var readingPlanPlans =  readingplans_daysdetails_and_status_viewmodelObj.getAllplan()
            if (readingPlanPlans.isNotEmpty()){
                //----bottom bar ---
                Card(modifier = Modifier
                    .fillMaxWidth()
                    .height( if (utils.isTabDevice(context)) 100.dp else 70.dp)
                    .align(Alignment.BottomCenter)
                    ,backgroundColor = Color(
                        color = android.graphics.Color.parseColor(
                            if(!utils.sharedHelper.getBoolean(context,utils.dark))
                                "#cce9ff"
                            else "#454545" ))) {

                    Row (modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            bottom = if (utils.isTabDevice(mainActivity)) 9.dp else 3.dp

                        ),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically){

                        // Each tab is disabled while utils.screenHandling_variableForReadingPlans
                        // already equals its route, so tapping the current tab does not navigate
                        // again.
                        Column(modifier = Modifier.clickable(
                            enabled = utils.screenHandling_variableForReadingPlans != Screen.activePlanScreen.route,
                            onClick = { navController.navigate(Screen.activePlanScreen.route) }
                            )
                            ,verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
                            // Colour rule shared by every tab icon and label. The selected tab
                            // uses the stored theme in dark mode and topbarColor in light mode.
                            // Unselected tabs use white in dark mode and black in light mode.
                            Icon(painter =  painterResource(id = R.drawable.active_plans), contentDescription = "",modifier = Modifier.size(25.dp),
                                tint = if(utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route &&  utils.sharedHelper.getBoolean(context,utils.dark))  Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))) else if(utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper.getBoolean(context,utils.dark)) Color(
                                    topbarColor
                                ) else if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black)
                            Text(
                                text = mainActivity.getString(R.string.activeplans),
                                modifier = Modifier.padding(1.dp),
                                color = if(utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && utils.sharedHelper.getBoolean(context,utils.dark)) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))) else if(utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper.getBoolean(context,utils.dark)) Color(
                                    topbarColor
                                ) else if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black,
                                fontSize = if (utils.isTabDevice(context)) 15.nonScaledSp else  12.nonScaledSp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }

                        Column(modifier = Modifier.clickable(
                            enabled = utils.screenHandling_variableForReadingPlans != Screen.readingplanshome.route,
                            onClick = { navController.navigate(Screen.readingplanshome.route) }
                            ),verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                            // This icon alone falls back to #3e54af when the stored theme is
                            // empty, matching the top bar's default colour.
                            Icon(painter =  painterResource(id = R.drawable.new_plans), contentDescription = "",modifier = Modifier.size(25.dp),
                                tint = if(utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route &&  utils.sharedHelper.getBoolean(context,utils.dark))  Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme).ifEmpty { "#3e54af" })) else if(utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper.getBoolean(context,utils.dark)) Color(
                                    topbarColor
                                ) else if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else  Color.Black)

                            Text(
                                text = mainActivity.getString(R.string.newplans),
                                modifier = Modifier.padding(1.dp),
                                color = if(utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route &&  utils.sharedHelper.getBoolean(context,utils.dark))  Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))) else if(utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper.getBoolean(context,utils.dark)) Color(
                                    topbarColor
                                ) else if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else  Color.Black,
                                fontSize = if (utils.isTabDevice(context)) 15.nonScaledSp else  12.nonScaledSp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }

                        Column(modifier = Modifier.clickable(
                            enabled = utils.screenHandling_variableForReadingPlans != Screen.completedPlans.route,
                            onClick = { navController.navigate(Screen.completedPlans.route) }
                            ),verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                            Icon(painter =  painterResource(id = R.drawable.completed_plan), contentDescription = "",modifier = Modifier.size(25.dp),
                                tint = if(utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route &&  utils.sharedHelper.getBoolean(context,utils.dark))  Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))) else if(utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper.getBoolean(context,utils.dark)) Color(
                                    topbarColor
                                ) else if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else  Color.Black)

                            // On phones, the letter spacing is 1 sp; on tablets, it is 2 sp.
                            Text(
                                text = mainActivity.getString(R.string.completedplans),
                                modifier = Modifier.padding(1.dp),
                                color =  if(utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route &&  utils.sharedHelper.getBoolean(context,utils.dark))  Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))) else if(utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper.getBoolean(context,utils.dark)) Color(
                                    topbarColor
                                ) else if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else  Color.Black,
                                fontSize = if (utils.isTabDevice(context)) 15.nonScaledSp else  12.nonScaledSp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                letterSpacing = if(!utils.isTabDevice(context)) 1.nonScaledSp else 2.nonScaledSp
                            )
                        }
                    }
                }

            }
        }//Box
    //BackHandler
    BackHandler {
        // System back does the same as the top-bar back arrow.
        navController.navigateBack()
    }
}





/**
 * Requests the popular plans for the chosen day count and language, then stores them through
 * readplan_planDetails_viewmodel. Plan ids go into listofplanIdbyday, and result moves to 1 on
 * every completion path. Only a successful handled response also updates categoryListRefreser.
 * Callers must pass the screen's loader state as result, since its 1 value starts the category
 * request.
 */
fun getplandayListbydate(mainActivity: MainActivity, plansOfDays: MutableState<String>,result: MutableState<Int>){
    var context = mainActivity
    val readingplans_daysdetails_and_status_viewmodelObj = ViewModelProvider(mainActivity).get(readingplancategory_viewmodel::class.java)
    var readplan_planDetails_viewmodelObj = ViewModelProvider(mainActivity).get(readplan_planDetails_viewmodel::class.java)

    // The language code comes from shared preferences and falls back to an empty string when none
    // is stored.
    readingplans_daysdetails_and_status_viewmodelObj.getplanday("YOUR_APP_PACKAGE_NAME",plansOfDays.value,  utils.sharedHelper.getString(context, "LanguageCode") ?: "").enqueue(object :
        Callback<getplans> {
        override fun onResponse(call: Call<getplans>, response: Response<getplans>) {
            // A failed HTTP status moves the loader to 1, the same as a network failure.
            if (!response.isSuccessful) {
                result.value = 1
                return
            }
            //Responce Body
            if ((response.body()?.result == "1")){
                // A result of "1" with an empty or missing plan list falls to the else below,
                // which still moves the loader to 1.
                if ( (response?.body()?.popular_plans?.isNotEmpty() ?: false) == true){
                    var list = response.body()!!.popular_plans
                    if (list.isNotEmpty()){
                        for ( index in 0..list.size - 1){
                            // The id is collected before the completeness check, so a plan with an
                            // empty field still counts for the grid but is not written to storage.
                            listofplanIdbyday.add(list[index].planId)
                            // A plan is stored only when all ten string fields are non-empty. One
                            // empty field, such as planImage, skips storage for that plan but
                            // still collects its id.
                            if (list[index].categoryId.count() > 0 &&
                                list[index].categoryTitle.count() > 0 &&
                                list[index].planDaysCount.count() > 0  &&
                                list[index].planDescription.count() > 0 &&
                                list[index].planId.count() > 0 &&
                                list[index].planImage.count() > 0 &&
                                list[index].planName.count() > 0  &&
                                list[index].planPublisherDetails.count() > 0  &&
                                list[index].planPublisherName.count() > 0  &&
                                list[index].planPublisherSiteLink.count() > 0
                            ){

                                // Copies the response fields in the same order as the check above,
                                // between the fixed first and last arguments.
                                var readingBiblePlanDetails =  readingPlan_planDetails(0,
                                    list[index].categoryId,
                                    list[index].categoryTitle,
                                    list[index].planDaysCount,
                                    list[index].planDescription,
                                    list[index].planId,
                                    list[index].planImage,
                                    list[index].planName,
                                    list[index].planPublisherDetails,
                                    list[index].planPublisherName,
                                    list[index].planPublisherSiteLink,
                                    1)
                                // Inserts a plan id not yet stored and otherwise updates the
                                // stored row, so repeated responses refresh plans instead of
                                // duplicating them.
                                if (!readplan_planDetails_viewmodelObj.checkIfPlanIsAvailable(list[index].planId)){
                                    readplan_planDetails_viewmodelObj.InsertDataFromCategory(readingBiblePlanDetails)
                                }else{
                                    readplan_planDetails_viewmodelObj.updateAlreadyherePlan(readingBiblePlanDetails)
                                }
                            }
                            // The loader moves on only after the last element. For example, with 4
                            // plans this happens at index 3, after every plan has been handled.
                            if ((list.size - 1) == index) {
                                categoryListRefreser = 1
                                result.value = categoryListRefreser
                            }
                        }
                    }
                }else{
                    // No plans in the response still ends the first step, so the category request
                    // can follow.
                    categoryListRefreser = 1
                    result.value = categoryListRefreser
                }
            }else{
                // A result other than "1" ends the first step in the same way.
                categoryListRefreser = 1
                result.value = categoryListRefreser
            }
            //Responce Body
        }
        // A network failure moves only the local loader to 1, so the category request is still
        // attempted next.
        override fun onFailure(call: Call<getplans>,  t: Throwable) {
            result.value = 1
        }
    })
}

/**
 * Requests the category list, stores each category through readingBiblecategory_viewmodel,
 * collects its id in listofCategoryId, and then moves loadercategoryList and categoryListRefreser
 * to 2, which shows the list.
 */
fun readingPlanCategoryListApiCall(mainActivity: MainActivity, loadercategoryList: MutableState<Int>){
    val readingplans_daysdetails_and_status_viewmodelObj = ViewModelProvider(mainActivity).get(readingplancategory_viewmodel::class.java)
    var readingPlanCategoryViewModelObj = ViewModelProvider(mainActivity).get(readingBiblecategory_viewmodel::class.java)

    readingplans_daysdetails_and_status_viewmodelObj.readingplancatListViewmodel("YOUR_APP_PACKAGE_NAME").enqueue(object : Callback<readingplancategoryList> {
        override fun onResponse(call: Call<readingplancategoryList>, response: Response<readingplancategoryList>) {
            // An HTTP error status returns here without touching either loader value, so both keep
            // their earlier value.
            if (!response.isSuccessful) {
                return
            }
            //Responce Body
            if ((response.body()?.data?.isNotEmpty() ?: false) == true && (response.body()?.result  == "1")){
                var list = response.body()?.data!!
                for ( index in 0..list.size - 1){
                    var category = readingbible_category(
                        response.body()?.data!!.get(index).categoryColor ,response.body()?.data!!.get(index).categoryId ,
                        response.body()?.data!!.get(index).categoryImageUrl ,
                        response.body()?.data!!.get(index).categoryTitle, response.body()?.data!!.get(index).plan_count
                    )
                    // The id is collected for every category, whether it is inserted or updated
                    // below.
                    listofCategoryId.add(response.body()?.data!!.get(index).categoryId)
                    //CheckIf Category Id is already existing if so update the list if not add them
                    if (!readingPlanCategoryViewModelObj.checkIfTheCategoryIsavailable(response.body()?.data!!.get(index).categoryId)){
                        readingPlanCategoryViewModelObj.inserteverySingleData(category)
                    }else{
                        readingPlanCategoryViewModelObj.updateCategoryList(category)
                    }
                    // The loader moves to 2 only after the last category. For example, with 5
                    // categories this happens at index 4.
                    if ((index  == (response.body()?.data!!.size - 1))) {
                        categoryListRefreser = 2
                        loadercategoryList.value = categoryListRefreser
                    }
                }
            }else{
                // An empty list or a result other than "1" still ends loading, so the screen
                // leaves the spinner and shows whatever categories are stored.
                categoryListRefreser = 2
                loadercategoryList.value = categoryListRefreser
            }
            //Responce Body
        }
        override fun onFailure(call: Call<readingplancategoryList>,  t: Throwable) {
            // A network failure also ends loading, so the spinner does not stay after a failed
            // request.
            categoryListRefreser = 2
            loadercategoryList.value = categoryListRefreser
        }
    })
}



/**
 * Index-based form of gridItems. It builds the list 0 until count and passes each index to
 * itemContent; for example, count 5 gives 0, 1, 2, 3, 4.
 */
fun LazyListScope.gridItems(
    count: Int,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable  BoxScope.(index: Int) -> Unit,
) = gridItems(List(count) { it },
    nColumns=nColumns,
    horizontalArrangement=horizontalArrangement,
    itemContent = itemContent
)

/**
 * Lays data out as rows of nColumns equal-width cells inside a lazy list, with one lazy item per
 * row. nColumns must be positive: 0 with non-empty data divides by zero when the row count is
 * computed.
 */
fun <T> LazyListScope.gridItems(
    data: List<T>,
    nColumns: Int,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    key: ((item: T) -> Any)? = null,
    itemContent: @Composable  BoxScope.(item: T) -> Unit
) {
    // Row count rounded up. For example, 7 items in 2 columns give 1 + 6 / 2 = 4 rows, and no data
    // gives 0 rows.
    items (
        count = if (data.isEmpty()) 0 else 1 + (data.size - 1) / nColumns
    ) { index ->
        Row (horizontalArrangement = horizontalArrangement) {
            repeat (nColumns) { nColumnIndex ->
                val itemIndex = (index * nColumns) + nColumnIndex
                // Positions past the end become weighted spacers. For 7 items in 2 columns,
                // position 7 is a spacer, so the last real cell keeps half the row width.
                if (itemIndex < data.size) {
                    val item = data[itemIndex]
                    // Wraps the cell in the item's key when a key lambda is given; without one,
                    // the key is null.
                    androidx.compose.runtime.key(key?.invoke(item)) {
                        // Weight 1 gives every cell the same share of the row.
                        // propagateMinConstraints passes the Box's minimum size down to the
                        // content.
                        Box (propagateMinConstraints = true, modifier = Modifier.weight(1f,true),
                            contentAlignment = Alignment.TopStart) {
                            itemContent(item)
                        }
                    }
                }
                else Spacer(modifier =  Modifier.weight(1f,true))
            }
        }
    }
}


/**
 * Shows a fixed-size dialog while bookmarkAlert is true and hands its body to
 * alertdialogueContent. That function receives bookmarkAlert, the view model, the text and the
 * top-bar colour.
 */
@Composable
fun alertdialogue(bookmarkAlert : MutableState<Boolean>,mainActivity: MainActivity,content: String){
    var bookmarkViewModel = ViewModelProvider(mainActivity).get(popupimageEntity_viewmodel::class.java)

    if (bookmarkAlert.value) {
        // Same colour rule as the screen's top bar, but read through utils.activity, which must be
        // non-null here or the !! throws.
        var topbarColor = if(utils.sharedHelper.getBoolean(utils.activity!!, utils.dark))   android.graphics.Color.parseColor("#000000") else if(utils.sharedHelper.getString(utils.activity!!, utils.theme).isNullOrEmpty())  android.graphics.Color.parseColor(
            "#3e54af"
        ) else android.graphics.Color.parseColor(utils.sharedHelper.getString(utils.activity!!,utils.theme))

        // The dismiss callback does nothing, so tapping outside the dialog or pressing back leaves
        // it open. It closes only when bookmarkAlert is set to false.
        AlertDialog(onDismissRequest ={
        } ,
            buttons =
            {
                Card (modifier = Modifier.height(570.dp).width(450.dp), shape = RoundedCornerShape(20.dp) ){
                    // The body is drawn inside a 570 by 450 dp card with 20 dp rounded corners,
                    // inside a dialog shape of 10 dp.
                    alertdialogueContent(mainActivity,bookmarkViewModel,content,bookmarkAlert,topbarColor)
                }
            },
            shape = RoundedCornerShape(10.dp)
        )
    }
}
