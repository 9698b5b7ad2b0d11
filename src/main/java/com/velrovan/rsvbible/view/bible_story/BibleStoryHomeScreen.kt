/*
 * Runs the bible story home in two steps that share MutableState flags. First the categories come
 * from category_table, or, when the table is empty, from the server through categoryInsertApiCall,
 * which fills the table, puts the whole table in dbList and then sets categoriesLoaded. A
 * LaunchedEffect keyed on categoriesLoaded then opens the remembered or first category through a
 * closure given the same flags, and subCategoryInsertApiCall2 stores a category's questions in
 * questionpage. The body reads progresscheck, nodatafound, somethingWentWron and check in that
 * order to pick the spinner, the message or the list, which is always read back from the table.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.commonUI.NoInternetOfflineComponent
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.delay
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.ui.theme.blue3
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_new
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_category
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The category picked in the home screen's row; the question list, the detail screen and the
// item clicks read these.
var categoryId = ""
/**
 * Both go into the detail route; when no stored category has categoryId, the home screen opens the
 * first category instead.
 */
var categoryName = ""

// Set to 1 once the tab row's scroll hint has run.
var onetimeScrollview = 0

// Cleared by the back actions so the question and sub-category lists load again on the next visit.
var questionapicall = false
var subcatapicall = false

/**
 * Scrolls the row so the item at index stands in the middle of the visible part.
 */
fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope) {
    // Only laid-out items appear in visibleItemsInfo, so an off-screen index gives null; the
    // lookup runs before the coroutine starts, using the layout at the moment of the call.
    val itemInfo = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {
        if (itemInfo != null) {
            // Worked example: viewport end 1000, item offset 700 and size 200 give childCenter 800
            // and center 500, so the row scrolls 300 px and the item's middle lands at 500; a
            // negative difference scrolls back.
            val center = layoutInfo.viewportEndOffset / 2
            val childCenter = itemInfo.offset + itemInfo.size / 2
            animateScrollBy((childCenter - center).toFloat())
        } else if (index >= 0) {
            animateScrollToItem(index)
        }
    }
}

/**
 * Fetches the questions of a category and stores each one in questionpage under the category id,
 * where the list and a later visit read them.
 */
fun subCategoryInsertApiCall2(
    viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    categoryId: String,
    localdbQuestion: dbviewmodel_question_page,
    progresscheck: MutableState<Boolean>,
    check: MutableState<Boolean>,
    nodatafound: MutableState<Boolean>,
    somethingWentWron: MutableState<Boolean>
) {
    // When fectchquestionbycatid returns null nothing is enqueued and no flag changes, so
    // progresscheck stays as the caller left it.
    viewmodeObjQuestionbycatid.fectchquestionbycatid(categoryId)?.enqueue(object : Callback<questionidbycatid> {
        override fun onResponse(call: Call<questionidbycatid>, response: Response<questionidbycatid>) {
            val body = response.body()
            // Only result "1" with at least one question counts as data; an HTTP error, a missing
            // body, another result or an empty list all lead to the no-data message.
            if (response.isSuccessful && body != null && body.result == "1" && body.data.isNotEmpty()) {
                for (question in body.data) {
                    // Each question is stored with categoryId so that
                    // displayquestionbyid(categoryId) finds it; the flags start false and the
                    // times at zero, apart from the current time in the eleventh field.
                    localdbQuestion.insert(
                        questionpage(
                            0, question.question_id, question.question_name, question.question_image,
                            question.question_description, question.question_short_description,
                            false, false, 0L, 0L, System.currentTimeMillis(), false, false, 0L,
                            categoryId, question.question_version
                        )
                    )
                }
                nodatafound.value = false
                // check is set only after the loop, so the list turns on once every insert has
                // been requested.
                check.value = true
            } else {
                nodatafound.value = true
            }
            // progresscheck is cleared on every response, whichever branch ran, so the spinner
            // always gives way.
            progresscheck.value = false
        }

        override fun onFailure(call: Call<questionidbycatid>, t: Throwable) {
            // A failed call sets somethingWentWron, which the screen shows with the same no-data
            // message as an empty answer.
            somethingWentWron.value = true
            progresscheck.value = false
        }
    })
}

/** Progress indicator in the middle of the screen while a story request runs. */
@Composable
fun Progressbar2() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** Message in the middle of the screen when the server has no stories for the request. */
@Composable
fun No_datafound_message(isDark: Boolean) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text = "No Data Found ...", color = if (isDark) Color.White else Color.Black, fontSize = utils.home_heading.nonScaledSp)
    }
}

/** Offline message; its refresh button checks the connection again into network. */
@Composable
fun No_internert_connection(mainActivity: MainActivity, network: MutableState<Boolean>, isDark: Boolean) {
    // The refresh button only reads the connection again; a change of network restarts the home
    // screen's category effect, which is keyed on it.
    NoInternetOfflineComponent({ network.value = checkForInternet(mainActivity) }, isDark, if (isDark) Color.Black else Color.White)
}

/** Chips laid out in rows that wrap, with the given gaps. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SimpleFlowRow(modifier: Modifier, alignment: Alignment.Horizontal, horizontalGap: Dp, verticalGap: Dp, content: @Composable () -> Unit) {
    // The horizontal arrangement carries both the gap and the alignment, so a short last row is
    // placed by alignment.
    FlowRow(modifier, Arrangement.spacedBy(horizontalGap, alignment), Arrangement.spacedBy(verticalGap)) { content() }
}

/** Short notice (marked as read / favourite) with a banner ad; it closes itself after a moment. */
@Composable
fun MarkUsReadFavourite(startAnimation: Boolean, context: MainActivity, onAnimationEnd: () -> Unit, text: String) {
    if (startAnimation) {
        // Keyed on startAnimation, so it starts when the notice turns on; if startAnimation turns
        // false first, the if drops the effect and the 2000 ms wait is cancelled.
        LaunchedEffect(startAnimation) {
            delay(2000)
            // onAnimationEnd runs after 2 seconds; the notice stays visible until the caller sets
            // startAnimation false.
            onAnimationEnd()
        }
    }
    AnimatedVisibility(visible = startAnimation) {
        Box(Modifier.fillMaxSize().padding(20.dp), contentAlignment = Alignment.BottomCenter) {
            Column(Modifier.background(Color.DarkGray, RoundedCornerShape(10.dp)).padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = text, color = Color.White, fontSize = utils.rateus_content.nonScaledSp)
                // A new ads_Controller is created on each composition of the notice.
                ads_Controller().BannerAdView_popup(context, BannerAdStaus.MutipleBanner)
            }
        }
    }
}

/**
 * Fetches the story categories of the app and stores each new one in category_table; the row of the
 * home screen then reads them from the table, so a later visit shows them without the server.
 */
fun categoryInsertApiCall(
    viewmodelObjCategory: viewmodel_new,
    appId: String,
    localdbCategory: dbviewmodel_category,
    dbList: AtomicReference<List<category_table>?>,
    categoriesLoaded: MutableState<Boolean>,
    progresscheck: MutableState<Boolean>,
    nodatafound: MutableState<Boolean>,
    somethingWentWron: MutableState<Boolean>
) {
    // When fetchCategory returns null nothing is enqueued and progresscheck stays true.
    viewmodelObjCategory.fetchCategory(appId)?.enqueue(object : Callback<appid> {
        override fun onResponse(call: Call<appid>, response: Response<appid>) {
            val body = response.body()
            if (response.isSuccessful && body != null && body.result == "1" && body.data.isNotEmpty()) {
                for (category in body.data) {
                    // Categories whose id is already in the table are skipped, so a repeated
                    // answer adds only new ones.
                    if (!localdbCategory.check_catIdisenable(category.category_id)) {
                        localdbCategory.insert(
                            category_table(
                                0, category.category_id, category.category_name, category.category_description,
                                category.category_image, category.is_sub_category_avalilable
                            )
                        )
                    }
                }
                // dbList gets the whole table, not just this answer, and is set before
                // categoriesLoaded, so the effect keyed on categoriesLoaded finds the list ready.
                dbList.set(localdbCategory.display())
                // progresscheck is not touched on success; only the error branches here clear it.
                categoriesLoaded.value = true
            } else {
                // No usable categories: the message is shown and the spinner stops.
                nodatafound.value = true
                progresscheck.value = false
            }
        }

        override fun onFailure(call: Call<appid>, t: Throwable) {
            somethingWentWron.value = true
            progresscheck.value = false
        }
    })
}

/**
 * Home of the bible stories: a row of categories and the stories of the chosen one, a grid in
 * landscape and a list otherwise.
 */
@Composable
fun BibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    // Read from shared preferences on each composition; the theme string below is read the same
    // way.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // With the activity as owner, these view models are the same instances for every screen of
    // that activity.
    val localdbCategory = ViewModelProvider(mainActivity)[dbviewmodel_category::class.java]
    val localdbQuestion = ViewModelProvider(mainActivity)[dbviewmodel_question_page::class.java]
    val viewmodeObjQuestionbycatid = ViewModelProvider(mainActivity)[viewmodel_questiobycatid::class.java]
    val viewmodelObjCategory = ViewModelProvider(mainActivity)[viewmodel_new::class.java]

    // network is read once when first composed; after that only the offline refresh button updates
    // it.
    val network = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // progresscheck starts true, so the spinner shows until one of the branches below clears it.
    val progresscheck = remember { mutableStateOf(true) }
    val check = remember { mutableStateOf(false) }
    val nodatafound = remember { mutableStateOf(false) }
    val somethingWentWron = remember { mutableStateOf(false) }
    val categoriesLoaded = remember { mutableStateOf(false) }
    // An AtomicReference, not state: writing it recomposes nothing, and categoriesLoaded is the
    // state that announces the list.
    val dbList = remember { AtomicReference<List<category_table>?>(null) }
    val lazyrowstate = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Categories come from the table when it holds them, else from the server (when online).
    LaunchedEffect(network.value) {
        // Whenever the table holds any category the server is not asked, so new categories only
        // arrive while the table is empty.
        val cached = localdbCategory.display()
        if (cached.isNotEmpty()) {
            dbList.set(cached)
            categoriesLoaded.value = true
        } else if (network.value) {
            // The app id is read from preferences, and an empty string is sent when it is missing.
            categoryInsertApiCall(
                viewmodelObjCategory, utils.sharedHelper.getString(mainActivity, utils.BibleStoryAppId) ?: "",
                localdbCategory, dbList, categoriesLoaded, progresscheck, nodatafound, somethingWentWron
            )
        } else {
            // Offline with an empty table: the spinner stops and, since categoriesLoaded is still
            // false, the offline message fills the screen.
            progresscheck.value = false
        }
    }

    // Once the categories are there, the last chosen one (or the first) is opened.
    LaunchedEffect(categoriesLoaded.value) {
        // The effect also runs at first composition with categoriesLoaded false; the guard skips
        // that run, and an empty list too.
        val categories = dbList.get()
        if (categoriesLoaded.value && !categories.isNullOrEmpty()) {
            // For example, categoryId "7" left from an earlier visit reopens that category; an id
            // missing from the list falls back to categories[0].
            BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2x1x1(
                categories.firstOrNull { it.categoryId == categoryId } ?: categories[0],
                progresscheck, localdbQuestion, viewmodeObjQuestionbycatid, check, nodatafound,
                somethingWentWron, lazyrowstate, dbList, scope
            ).invoke()
        }
    }

    // The tab row's scroll hint is only started while onetimeScrollview is 0 and the preference
    // flag is not set.
    if (categoriesLoaded.value && onetimeScrollview == 0 &&
        !utils.sharedHelper.getBoolean(mainActivity, "FirstAnimationScrollForBibleStoryTabRowView")
    ) {
        // The key true never changes, so the hint is not restarted while the condition holds; the
        // closure is the effect's body.
        LaunchedEffect(true, BibleStoryHomeScreenBibleStoryHomeScreenClosure1x1(lazyrowstate, mainActivity))
    }

    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = if (isDark) Color.DarkGray else Color(
                    android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                )
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        null,
                        modifier = Modifier.size(utils.iconfortopbar.dp).noRippleClickable(onClick = CustomeTopBarBackAction(navController)),
                        tint = Color.White
                    )
                    Text(
                        text = "Bible Stories",
                        modifier = Modifier.weight(1f).padding(start = 10.dp),
                        color = Color.White,
                        fontSize = utils.home_heading.nonScaledSp
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.search),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 15.dp).noRippleClickable(onClick = CustomeTopBarSearchNavigation(navController)),
                        tint = Color.White
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_my_library),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 10.dp).noRippleClickable(onClick = CustomeTopBarMyLibraryNavigation(navController)),
                        tint = Color.White
                    )
                }
            }
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color.Black else Color.White)
                .padding(paddingValues)
        ) {
            // The offline message replaces the screen only while no category is loaded; with
            // cached categories, the stored stories show offline.
            if (!network.value && !categoriesLoaded.value) {
                No_internert_connection(mainActivity, network, isDark)
            } else {
                if (categoriesLoaded.value) {
                    LazyRow(
                        modifier = Modifier.padding(vertical = 10.dp),
                        state = lazyrowstate,
                        content = BibleStoryHomeScreenBibleStoryHomeScreenClosure3x1x2(
                            dbList, mainActivity, progresscheck, localdbQuestion, viewmodeObjQuestionbycatid,
                            check, nodatafound, somethingWentWron, lazyrowstate, scope
                        )
                    )
                }
                // Order matters: the spinner wins over the message, and the list also needs check
                // even when neither flag is set.
                if (progresscheck.value) {
                    Progressbar2()
                } else if (nodatafound.value || somethingWentWron.value) {
                    No_datafound_message(isDark)
                } else if (check.value) {
                    // Read back from the table for the top-level categoryId, so stories stored on
                    // an earlier visit show without a new request.
                    val questions: List<questionpage> = localdbQuestion.displayquestionbyid(categoryId)
                    // true selects the two-column grid.
                    if (ScreenOreientation(mainActivity)) {
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(2),
                            modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                            content = BibleStoryHomeScreenBibleStoryHomeScreenInvokeLambdaInlinedLanscapeSupprotListUIClosure3x2x1(
                                questions, isDark, questions, localdbQuestion, navController, categoryName
                            )
                        )
                    } else {
                        LazyColumn(modifier = Modifier.padding(start = 6.dp, end = 6.dp)) {
                            // No keys are given, so rows are keyed by position; the closure
                            // supplies the content type of each index.
                            items(
                                questions.size,
                                null,
                                BibleStoryHomeScreenBibleStoryHomeScreenInvokeLambdaInlinedLanscapeSupprotListUIClosure3x2x2x1(questions)
                            ) { index ->
                                Lazyitemss(isDark, questions, index, localdbQuestion, {
                                    // The route carries question id, list position, category name,
                                    // category id and version as path segments, e.g.
                                    // /12/3/Creation/7/2 after the detail route.
                                    navController.navigate(
                                        "${Screen.detailScreen.route}/${questions[index].questionId}/$index/$categoryName/$categoryId/${questions[index].questionVersion}"
                                    )
                                }, Modifier)
                            }
                        }
                    }
                }
            }
        }
    }

    // System back does the same as the top bar's arrow.
    BackHandler(onBack = CustomeTopBarBackAction(navController))
}

/**
 * One story of the home list: its picture and title; a tick shows when it is marked as read.
 */
@Composable
fun Lazyitemss(
    isDark: Boolean,
    itemlist: List<Any?>,
    index: Int,
    localdbQuestion: dbviewmodel_question_page,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The list must hold questionpage rows; the cast throws for anything else.
    val item = itemlist[index] as questionpage
    Column(modifier = modifier.fillMaxWidth().padding(7.dp)) {
        Card(
            modifier = Modifier.fillMaxWidth().clickable { onClick() },
            backgroundColor = if (isDark) Color.DarkGray else blue3
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The same placeholder image shows while loading and when loading fails.
                Image(
                    rememberAsyncImagePainter(
                        model = item.questionImage,
                        placeholder = painterResource(id = R.drawable.placeholder_reading_plan),
                        error = painterResource(id = R.drawable.placeholder_reading_plan)
                    ),
                    "",
                    modifier = Modifier.padding(10.dp).size(60.dp),
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = item.questionName,
                    modifier = Modifier.weight(1f).padding(5.dp),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = utils.card_text_size.nonScaledSp
                )
                // The read flag is looked up in the database each time the row is composed.
                if (localdbQuestion.getMarkasReadStatus(item.questionId)) {
                    Icon(
                        painter = painterResource(id = R.drawable.check_story2),
                        contentDescription = null,
                        modifier = Modifier.padding(10.dp).size(20.dp),
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}
