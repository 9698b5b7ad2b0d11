/*
 * Shows the reading plans of one category as a grid or a list, fetching them from the API when
 * online and falling back to plans stored locally. The composable reads the stored plans first. On
 * its first online composition it sets a loading flag and calls planbycategory, which writes each
 * returned plan into local storage, fills the shared id list currentCategoryPlanList and clears
 * the loading flag from its Retrofit callback. The screen then shows one of four states: offline
 * with nothing stored, loading, the plans, or a no-data message. The scroll state, the id list and
 * the one-request guard are top-level vars, so they outlive any single composition.
 */
package com.velrovan.rsvbible.view.readingplans

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingBiblecategory_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import com.velrovan.rsvbible.ui.theme.fer
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Guard for the scroll state below. While it is 0 the next composition creates a fresh
 * LazyListState; once it is 1 the stored state is reused, so the scroll position survives leaving
 * and reopening the screen until the flag is set back to 0.
 */
var planbycategoriesscreenLazyListState_reinitialize = 0
/**
 * Scroll state shared by the grid and the list branches. It is set inside the composable on its
 * first run, and reading it earlier throws UninitializedPropertyAccessException.
 */
lateinit var planbycategoriesscreenLazyListState: LazyListState

/**
 * Plan ids from the latest request, in response order. planbycategory clears it and refills it
 * from its callbacks, and the composable passes it to currentdatasFromApi and checks it before
 * drawing any plans.
 */
var currentCategoryPlanList = ArrayList<String>()
/**
 * One-request guard. At 0 the next online composition starts a fetch and sets it to 1, so later
 * recompositions do not send the same request again.
 */
var ApiWorkRestriction = 0
/**
 * Builds the category plans screen. It reads the stored plans for categoryId on every composition,
 * starts at most one API request while the guard is 0, and chooses the body from connectivity, the
 * loading flag, the grid or list switch, and whether plans or ids are present.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {

    // Remember the list scroll state
    if (!::planbycategoriesscreenLazyListState.isInitialized || planbycategoriesscreenLazyListState_reinitialize == 0)  {
        planbycategoriesscreenLazyListState = rememberLazyListState()
        planbycategoriesscreenLazyListState_reinitialize = 1
    }


    // MainActivity is a Context, so the same object serves preference reads, connectivity checks
    // and resources.
    val context = mainActivity as Context
    val configuration = LocalConfiguration.current
    // Chooses three grid columns instead of two further down.
    val isLandscape = ScreenOreientation(context)
    // Seeded from gridandlist_helper only once, because remember keeps this state and does not
    // read that value again on recomposition. A true value draws the grid and false draws the
    // list.
    val isSwitched = remember { mutableStateOf(gridandlist_helper) }

    // Connectivity is checked once, when this state is first remembered. Only the Retry button
    // updates it later, so losing or regaining the network mid-screen goes unnoticed until Retry
    // is pressed.
    var isInternetAvailable = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }

    // Both view models are taken from the activity's ViewModelProvider, so this screen shares the
    // same instances with any other screen that asks the activity for them.
    val readingPlan_PlanDetailsViewmodelObj = ViewModelProvider(mainActivity)[readplan_planDetails_viewmodel::class.java]
    val readingBiblecategory_viewmodelObj = ViewModelProvider(mainActivity)[readingBiblecategory_viewmodel::class.java]


        // Stored plans for the category, read again on each composition. The grid branch
        // overwrites this var with the online result.
        var list  =  readingPlan_PlanDetailsViewmodelObj.offlineplanbyCategoryplans(categoryId)
    // Loading flag: false means a request is in flight. It starts true, so the spinner appears
    // only after a fetch has actually been started.
    val callPlansbyCategory: MutableState<Boolean> = remember {
        mutableStateOf(true)
    }
    // Runs when this composition sees a connection and no request has been sent yet. If the screen
    // opened offline the guard stays 0, so a successful Retry later lets the next composition
    // start the fetch.
    if (isInternetAvailable.value && ApiWorkRestriction == 0) {
        // Set to false before the request is enqueued, so the spinner branch shows until a
        // callback sets it back to true.
        callPlansbyCategory.value = false
        planbycategory(
            mainActivity,
            categoryId,
            callPlansbyCategory
        )
        // Set after the call rather than inside the callbacks, so a request that fails still
        // counts as sent and is not repeated.
        ApiWorkRestriction = 1
    }
    // Half the screen width in dp is handed to each grid cell as its size. For example, a
    // 400dp-wide screen gives 200dp.
    val screenWidth = configuration.screenWidthDp.dp
    val column = 2
    // Used only as the width in dp of the Retry button's border.
    val rowSpacing = 2f
    val availableWidth = screenWidth / 2

    
    // Root column. It is dark grey when the dark preference is on and white otherwise, and it
    // holds the top bar and then exactly one of the body states.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (utils.sharedHelper.getBoolean(context, utils.dark)) Color(
                    android.graphics.Color.parseColor(
                        "#454545"
                    )
                ) else Color.White
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            TopAppBar(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
                backgroundColor = Color(
                    when {
                        // Dark mode wins over any stored theme colour. Next comes the saved theme
                        // string, and only when that is null or empty does the fixed default
                        // apply.
                        utils.sharedHelper.getBoolean(
                            mainActivity,
                            utils.dark
                        ) -> android.graphics.Color.parseColor("#000000")
                        // The stored theme string goes straight to parseColor, which throws
                        // IllegalArgumentException on any text it cannot parse, so the saved value
                        // must be a colour in a form parseColor accepts.
                        !utils.sharedHelper.getString(mainActivity, utils.theme)
                            .isNullOrEmpty() -> android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                        else -> android.graphics.Color.parseColor("#3e54af")
                    }
                ),
                content = {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        // Takes the same navigateBack path as the system back handler at the end
                        // of the composable.
                        IconButton(
                            onClick = { navController.navigateBack() },
                            modifier = Modifier.align(Alignment.CenterStart),
                            content = {}
                        )
                        // The title is looked up twice, once for this check and once for the text.
                        // When the lookup is null or empty, no title Text is drawn at all.
                        if (!readingBiblecategory_viewmodelObj.getcategoryTitle(categoryId)
                                .isNullOrEmpty()
                        ) {
                            Text(
                                text = readingBiblecategory_viewmodelObj.getcategoryTitle(categoryId)
                                    ?: "no data found".replaceFirstChar {
                                    if (it.isLowerCase()) it.titlecase(
                                        Locale.ROOT
                                    ) else it.toString()
                                },
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = utils.fontsizefortoppar.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                    // Holds the grid/list toggle at the right of the bar. The click handler is
                    // built once through remember and gets the same isSwitched state that the icon
                    // reads.
                    Row(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        content = {
                            IconButton(onClick = remember { PlansbycategoryPlansbycategoryClosure1x1x1x3x1x1(isSwitched) }, content = {
                                gridToggleIcon(isSwitched)
                            })

                        }
                    )
                }
                }
            )
            if (!isInternetAvailable.value && (list.isNullOrEmpty())){
                // Shown only when there is no connection and no stored plan for this category.
                // Offline with stored plans skips this branch and draws the stored plans instead.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (utils.sharedHelper.getBoolean(context, utils.dark)) Color(
                                android.graphics.Color.parseColor(
                                    "#454545"
                                )
                            ) else Color.White
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(150.dp),
                            contentAlignment = Alignment.TopStart,
                            content = {
                                Image(
                                    painter = painterResource(id = R.drawable.nowifi),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(40.dp)
                                        .align(Alignment.TopCenter)
                                )
                                Spacer(modifier = Modifier.padding(10.dp))
                                Text(
                                    text = stringResource(id = R.string.no_internet_desc),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.Center),
                                    color = if (utils.sharedHelper.getBoolean(
                                            context,
                                            utils.dark
                                        )
                                    ) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center
                                )
                                OutlinedButton(
                                    onClick = {isInternetAvailable.value = checkForInternet(mainActivity) },
                                    modifier = Modifier.align(Alignment.BottomCenter),
                                    shape = RoundedCornerShape(20.dp),
                                    border = BorderStroke(rowSpacing.dp, fer),
                                    content = {
                                        Row(
                                            horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.Top,
                                            content = {
                                                Icon(
                                                    painter = painterResource(R.drawable.refresh),
                                                    contentDescription = "",
                                                    modifier = Modifier.padding(end = 4.dp),
                                                    tint = fer
                                                )
                                                Text(
                                                    text = mainActivity.resources.getString(R.string.feedbace_Retry),
                                                    color = fer,
                                                    fontFamily = FontFamily(Font(R.font.regular))
                                                )
                                            }
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
            } else if (!callPlansbyCategory.value && isInternetAvailable.value){
                // Checked after the offline branch, so the spinner shows only while online and a
                // request is in flight, until a callback flips the flag back to true.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    content = {
                        CircularProgressIndicator()
                    }
                )
            }else{
                // Grid mode. Online, the list is replaced by what the view model returns for the
                // fetched ids and this category; offline, the stored plans are kept as they are.
                if (isSwitched.value) {
                    if (isInternetAvailable.value) list  = readingPlan_PlanDetailsViewmodelObj.currentdatasFromApi(currentCategoryPlanList,categoryId)
                    // Plans are drawn when offline and either the stored plans or the ids are
                    // non-empty, or when both the list and the ids are non-empty. For example,
                    // online with 3 stored plans but a reply that added no ids gives the no-data
                    // message.
                    if ((!isInternetAvailable.value && (list.isNotEmpty() || currentCategoryPlanList.isNotEmpty())) ||  (list.isNotEmpty() && currentCategoryPlanList.isNotEmpty())) {
                        // Grid layout: a header item, then rows of cells (three columns in
                        // landscape, two otherwise), then an empty trailing item. Tablets get
                        // wider padding than phones.
                        LazyColumn(
                            modifier = Modifier.padding(
                                start = if (utils.isTabDevice(mainActivity)) 15.dp else 5.dp,
                                end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                                bottom = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
                            ),
                            state = planbycategoriesscreenLazyListState,
                            content = {
                                item(content = {
                                    planbycategoryHeaderItem(
                                        mainActivity = mainActivity
                                    )
                                })
                                gridItems(
                                    count = list.size,
                                    itemContent = {
                                        planbycategoryGridItem(
                                            mainActivity = mainActivity,
                                            GridCellLists = list,
                                            navHostController = navController,
                                            size = availableWidth,
                                            index = it
                                        )
                                    },
                                    nColumns = if (isLandscape) 3 else column
                                )
                                item(content = {})
                            }
                        )
                    }else{
                        // Shown when the check above fails, for example after an online reply
                        // whose result was not "1" or whose data was empty.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                Text(
                                    text = mainActivity.getString(R.string.label_No_data_found),
                                    color = if (utils.sharedHelper.getBoolean(
                                            context,
                                            utils.dark
                                        )
                                    ) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        )
                    }
                } else {
                    // List mode uses the same choice as the grid: the view model's result for the
                    // fetched ids when online, the stored plans when offline.
                    val liveplansby_categorys = if (isInternetAvailable.value) readingPlan_PlanDetailsViewmodelObj.currentdatasFromApi(currentCategoryPlanList,categoryId) else list
                    // Same rule as the grid branch, applied to the list chosen just above.
                    if ((!isInternetAvailable.value && (liveplansby_categorys.isNotEmpty() || currentCategoryPlanList.isNotEmpty())) ||  (liveplansby_categorys.isNotEmpty() && currentCategoryPlanList.isNotEmpty())) {
                        // Plain list with one row per plan. It reuses the global scroll state, so
                        // a stored scroll index carries over when the user toggles between the
                        // list and the grid.
                        LazyColumn(
                            modifier = Modifier
                                .padding(7.dp)
                                .fillMaxSize(),
                            state = planbycategoriesscreenLazyListState,
                            content = {
                                items(
                                    count = liveplansby_categorys.size,
                                    itemContent = {
                                        planbycategoryListItem(
                                            mainActivity = mainActivity,
                                            ListCellLists = liveplansby_categorys,
                                            navHostController = navController,
                                            index = it
                                        )
                                    }
                                )
                            }
                        )
                    }else{
                        // Same no-data message as in grid mode, shown when the rule above rejects
                        // the list.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                Text(
                                    text = mainActivity.getString(R.string.label_No_data_found),
                                    color = if (utils.sharedHelper.getBoolean(
                                            context,
                                            utils.dark
                                        )
                                    ) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        )
                    }
                }
            }
        }
    )
    // System back takes the same navigateBack path as the top bar button.
    BackHandler { navController.navigateBack() }
}



/**
 * Fetches the plans of a category in the stored language, then saves each one locally by inserting
 * new plans and updating known ones. It then puts every returned id into currentCategoryPlanList
 * and sets result to true, which ends the screen's loading state on every path.
 */
fun planbycategory(mainActivity: MainActivity, ctegoryId: String, result: MutableState<Boolean>){
    // Emptied before the request so ids from a category opened earlier cannot mix into this one;
    // until a callback refills it, the list stays empty and the online filter shows no plans.
    currentCategoryPlanList.clear()
    // Both view models come from the activity, so these writes reach the same instances the screen
    // reads from.
    val readingPlan_PlanDetailsViewmodelObj = ViewModelProvider(mainActivity)[readplan_planDetails_viewmodel::class.java]
    val apiviewmodel =  ViewModelProvider(mainActivity)[readingplancategory_viewmodel::class.java]

    // Get the current language code
    val language = utils.sharedHelper.getString(mainActivity , "LanguageCode") ?: ""
    // enqueue runs the request off the calling thread and reports back through one of the two
    // callbacks below. The screen keeps showing the spinner until one of them sets result.
    apiviewmodel.planbycategories(ctegoryId , language)
        .enqueue(object : Callback<com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories?> {

            // Network or parse failure refills the id list from the stored plans of this category
            // and ends loading; stored data stays as it is.
            override fun onFailure(
                call: Call<planbycategories?>,
                t: Throwable
            ) {
                currentCategoryPlanList.addAll(
                    readingPlan_PlanDetailsViewmodelObj.readingPlanListByCategoryId(ctegoryId).map { it.planId }
                )
                result.value = true

            }
            // A reply that arrives but is not 2xx is handled like a failure. A 2xx reply is then
            // checked for the body's result flag and data.
            override fun onResponse(
                call: Call<planbycategories?>,
                response: Response<planbycategories?>
            ) {
                // A non-2xx reply, like a failure, refills the id list from the stored plans of this
                // category and ends loading.
                if (!response.isSuccessful) {
                    currentCategoryPlanList.addAll(readingPlan_PlanDetailsViewmodelObj.readingPlanListByCategoryId(ctegoryId).map { it.planId })
                    result.value = true
                    return
                }
                else{
                    // Stored plans for categoryId. Their ids are the second condition for deciding
                    // between insert and update below.
                    val listdatas  = readingPlan_PlanDetailsViewmodelObj.readingPlanListByCategoryId(
                        categoryId
                    )
                    val list2 = listdatas.map { it.planId }
                    // Only a body result of "1" is treated as success. Any other value, or a
                    // missing body, ends loading with the id list still empty.
                    if (response.body()?.result == "1") {
                        // An empty or missing data list goes to the else branch, which ends
                        // loading without adding ids.
                        if(!response.body()?.data.isNullOrEmpty()) {
                                for (i in 0 until response.body()!!.data.size) {

                                    // A plan is inserted only when the category check says it is
                                    // missing and its id is not among the stored ids. Otherwise
                                    // the existing row is rewritten.
                                    if (!readingPlan_PlanDetailsViewmodelObj.checkIfPlanCategoryIsAvailableifsundcjg(
                                            categoryId,
                                            response.body()!!.data[i].planId
                                        ) && !list2.contains(response.body()!!.data[i].planId)
                                    ) {
                                        // Inserts with 0 in the first field, where the update
                                        // branch passes the stored row's id from getoneall.
                                        readingPlan_PlanDetailsViewmodelObj.InsertDataFromCategory(
                                            readingPlanList = readingPlan_planDetails(
                                                0,
                                                ctegoryId,
                                                category_name,
                                                response.body()!!.data[i].planDaysCount,
                                                response.body()!!.data[i].planDescription,
                                                response.body()!!.data[i].planId,
                                                response.body()!!.data[i].planImage,
                                                response.body()!!.data[i].planName,
                                                response.body()!!.data[i].planPublisherDetails,
                                                response.body()!!.data[i].planPublisherName,
                                                response.body()!!.data[i].planPublisherSiteLink,
                                                2
                                            )
                                        )
                                    }else{
                                        // Looks up the stored row id for this plan and category,
                                        // so the update targets that row instead of adding a
                                        // second copy.
                                        val getid = readingPlan_PlanDetailsViewmodelObj.getoneall(response.body()!!.data[i].planId,ctegoryId)

                                        readingPlan_PlanDetailsViewmodelObj.updateplanlist(
                                            readingPlan_planDetailsvalue = readingPlan_planDetails(
                                                getid,
                                                ctegoryId,
                                                category_name,
                                                response.body()!!.data[i].planDaysCount,
                                                response.body()!!.data[i].planDescription,
                                                response.body()!!.data[i].planId,
                                                response.body()!!.data[i].planImage,
                                                response.body()!!.data[i].planName,
                                                response.body()!!.data[i].planPublisherDetails,
                                                response.body()!!.data[i].planPublisherName,
                                                response.body()!!.data[i].planPublisherSiteLink,
                                                2
                                            )
                                        )
                                    }
                                    // The ids are appended only on the last index, after every row
                                    // has been written. For example, with 3 plans, rows 0 to 2 are
                                    // saved first, and then ids 0 to 2 are added in order with
                                    // result set at j = 2.
                                    if (i == response.body()!!.data.size - 1) {
                                        // Duplicate plan ids in the reply are added as many times
                                        // as they appear, because this loop adds every entry
                                        // without checking.
                                        for (j in 0 until response.body()!!.data.size) {
                                            currentCategoryPlanList.add(response.body()!!.data[j].planId)

                                            if (j == response.body()!!.data.size - 1){
                                                // Set only after the last id is added, so the
                                                // recomposition this triggers sees the full id list.
                                                result.value = true
                                            }
                                        }
                                    }
                                }
                            }else{
                                // Success flag with no data: loading ends with no ids, so the
                                // online screen shows the no-data message.
                                result.value = true
                            }

                    }else{
                        // Result flag other than "1": loading ends with the cleared, empty id
                        // list.
                        result.value = true
                    }
                }
            }
        })
}
