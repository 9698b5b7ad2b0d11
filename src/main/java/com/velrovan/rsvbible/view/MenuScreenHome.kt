/*
 * Builds the home menu screen in Compose: a banner strip at the top, a card with a grid of menu
 * entries that overlaps the banner, and bottom sheets and dialogs layered over both. HomeBannerAPI
 * fetches banner data at most once a day, stores each row through the banner view model and saves
 * the returned ids in shared preferences. The composable reads those rows back and filters them.
 * If no row qualifies, it shows a default image that changes once a day, with the verse of the day
 * over it. File-level vars hold the sheet visibility states and the fetch guard, so they last for
 * the whole process rather than one composition. The back handler closes an open sheet first, then
 * either asks to close the app or navigates home.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import android.content.Intent
import android.graphics.Color.parseColor
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.rsvbible.Entity.roomEntity.Book
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.CommonUIObjects
import com.velrovan.rsvbible.commonUI.IndicatorshimmerAnimation
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.model.homebanner
import com.velrovan.rsvbible.model.homebannerData
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils.Companion.TabDevice
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.rsvbible.view.home.loadinDialog
import com.velrovan.rsvbible.view.home.theme
import com.velrovan.rsvbible.view.home.versevalues
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.home_banner_festival_viewmodel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Visibility state of the book list bottom sheet. It starts with both current and target state
 * false. It is a MutableTransitionState rather than a Boolean because BackHandler and the alert
 * dialog below read currentState, which changes only once the sheet's animation has settled.
 */
var bookListPopup_MenuScreenHome = MutableTransitionState(false).apply { targetState = false }
var bannerimageurl = ""
var bannerfefivaldate = ""
var bannerfestivalName = ""
/**
 * In-memory guard used with the "onetimeapicallbanner" preference. HomeBannerAPI sets it true
 * before the request is enqueued. Because HomeBannerAPI runs on every recomposition, this flag
 * stops a second request from being sent while the first is still in flight. It goes back to false
 * only when at least one day has passed since the last successful fetch.
 */
var oneTimeCall = false
/**
 * Banner ids from the latest successful response. It is cleared at the start of each response and
 * filled in response order. After the last item it is written to the "bannerArray" preference, and
 * menuscreenHome checks that saved list when it filters banners.
 */
var banneridArray = arrayListOf<String>()
/**
 * Body of the last successful banner response; onResponse reads it with !! for every field it
 * copies.
 */
var homebannerDatas: homebanner? = null
var baseUrl = ""
/**
 * Media address read by videoplayer at call time, so it must be assigned before videoplayer is
 * called.
 */
var demourl = ""
/**
 * Visibility state of the banner bottom sheet that hosts the web view. BackHandler checks it only
 * after the book list sheet.
 */
var BannerSheetPopup = MutableTransitionState(false).apply { targetState = false }
private val _iconsSetting = ArrayList<MenuSetter>()

/**
 * Home menu composable. It runs the banner fetch, builds the menu list once, and draws the banner
 * and grid with all overlays. It also sets the window status bar colour as a side effect.
 * videoplay is a shared string used as a mode key: "videoclick" opens the video dialog and
 * "weburl" fills the banner sheet with a web view.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun menuscreenHome(
    navController: NavHostController,
    mainActivity: MainActivity,
    videoplay: MutableState<String>,
) {
    val context: Context = mainActivity
    // This instance is not remembered, so a new one is built on every recomposition. It answers
    // the per-module "new" flag in the menu builder and is handed to the grid content.
    val menuStatusController = MenuStatusController(mainActivity)
    // HomeBannerAPI sets this true after it has stored the last banner of a successful response.
    val homeBannerLoaded = remember {
        mutableStateOf(false)
    }
    // Controls the fixed-size festival dialog. The banner pager content receives it and can set it
    // true; dismissing the dialog sets it false.
    val popupfestival = remember {
        mutableStateOf(false)
    }

    val Loading = remember { mutableStateOf(false) }
    // Publishes this remembered state through the shared loadinDialog reference, so any code
    // holding that reference toggles the same loader.
    loadinDialog = Loading

    // ViewModelProvider scoped to the activity returns the same view model each time, so every
    // recomposition reuses one instance.
    val verse_data =
        ViewModelProvider(mainActivity).get(home_banner_festival_viewmodel::class.java)
    // Called directly in composition, so it runs on every recomposition. Its own flags, not
    // Compose, make sure that at most one request is sent.
    HomeBannerAPI(activity = mainActivity, data = homeBannerLoaded, homebanner = verse_data)

    // Read from preferences once and then remembered. A later change to the preference is not seen
    // until this composable leaves the composition and enters again.
    val darkModePref = remember {
        mutableStateOf(utils.sharedHelper.getBoolean(context, utils.dark))
    }

    val bible: BibleViewModel =
        ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    var marksetviewmodel: mark_viewModel = ViewModelProvider(mainActivity).get(mark_viewModel::class.java)
    // Runs synchronously during composition and runs again on every recomposition. The book list
    // sheet uses the result.
    val allbookdata: List<Book> = bible.readAllbylist()

    val coroutineScope = rememberCoroutineScope()
    // pagerState goes to both the grid content and the book list sheet. pagerStatecolor drives
    // only the banner pager.
    val pagerState = rememberPagerState()
    val pagerStatecolor = rememberPagerState()
    // Opens the alert dialog further down. The book list sheet content receives it and can set it
    // true.
    val openAleatDialog = remember { mutableStateOf(false) }
    // addAll appends, so this empty check is what keeps the shared verse list from being filled
    // twice.
    if (versevalues.isNullOrEmpty()) {
        val allverse_prefer = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
        versevalues.addAll(allverse_prefer.displayAllverseList())
    }
    // Black in dark mode. Otherwise the saved theme colour is used, or "#3e54af" when none is
    // saved. For example, a saved "#ff0000" gives that red. parseColor throws
    // IllegalArgumentException for a string it cannot parse. The same Int also colours the book
    // list sheet background and is passed to the close popup.
    val statusBarColor = if (darkModePref.value) {
        parseColor("#000000")
    } else {
        if (utils.sharedHelper.getString(context, utils.theme)
                .isNullOrEmpty()
        ) parseColor("#3e54af") else parseColor(
            utils.sharedHelper.getString(
                context, utils.theme
            )
        )
    }

    var reuestAlarmPermission by remember { mutableStateOf(false) }
    // Assigned on every recomposition, so the status bar follows the dark mode state and theme
    // resolved above.
    mainActivity.window.statusBarColor = statusBarColor
    // The grid content can set this true; while it is true, rateus_alert is shown.
    val rate_us = remember { mutableStateOf(false) }
    // Names the popup to show. The back handler sets it to "AppClosePopup", and the popup's
    // dismiss callback resets it to "".
    val commonpopupvariable = remember { mutableStateOf("") }
    // Remembered holder for the grid entries. It stays empty until the one-off effect below emits
    // the built list.
    val menuValues = remember { MutableStateFlow<List<MenuSetter>>(emptyList()) }
    val menuItem = menuValues.asStateFlow().collectAsState()
    // The list is built only while it is empty. The constant key means the effect starts once per
    // entry into the composition. After the emit the list is non-empty, so the branch and its
    // effect leave the composition.
    if (menuItem.value.isNullOrEmpty()) {
        LaunchedEffect(true) {

            // Fixed entries placed at the end of the menu. The rate-us entry has an empty route
            // and isScreen = false. Every other entry here carries a navigation route with
            // isScreen = true.
            val mockSettings = listOf(
                MenuSetter(
                    20, mainActivity.resources.getString(R.string.label_rate_us), R.drawable.ic_rate_us,
                    "",
                    isScreen = false
                ),
                MenuSetter(
                    21, mainActivity.resources.getString(R.string.feedback), R.drawable.ic_feedback,
                    Screen.feedback.route + "/bottomSheet",
                    isScreen = true
                ),
                MenuSetter(
                    22, mainActivity.resources.getString(R.string.about_us_title),
                    R.drawable.about_us,
                    Screen.AboutUs.route,
                    isScreen = true
                ),
                MenuSetter(
                    22, mainActivity.resources.getString(R.string.legal),
                    R.drawable.privacy_policy,
                    Screen.settingMenuprivacyandterms.route,
                    isScreen = true
                ),
                MenuSetter(
                    23,
                    mainActivity.resources.getString(R.string.talk_to_support),
                    R.drawable.talk_to_support_icon,
                    Screen.talktosupport.route + " /" + mainActivity.resources.getString(
                        R.string.customer_support_screen_Key
                    ),
                    isScreen = true
                ),
                MenuSetter(
                    24, mainActivity.resources.getString(R.string.label_faqs),
                    R.drawable.faq_icon,
                    Screen.talktosupport.route + " /" + mainActivity.resources.getString(R.string.label_faqs),
                    isScreen = true
                )
            )

            // The single leading entry. Its route is the home route followed by four "/null"
            // segments, the same route the back handler uses.
            val mockResults = listOf(
                MenuSetter(
                    19, mainActivity.resources.getString(
                        R.string.label_continue_reading
                    ), R.drawable.n_bible, Screen.home.route + "/null /null /null /null",
                    isScreen = true
                )
            )

            // Keeps only entries from the shared menu list that are enabled and whose except list
            // does not contain 4. Each kept entry is copied into a MenuSetter.
            val notModuleType = CommonUIObjects.commonMenuList.filter {
                it.isEnable && !it.except.contains(4)
            }.mapTo(arrayListOf()) {

                MenuSetter(
                    it.id,
                    it.menuName, it.menuIcon,
                    it.screen,
                    isScreen = it.isScreen,
                    isNewMenu = if (it.isModuleNew) {
                        // Runs inside the LaunchedEffect coroutine, so suspending until the
                        // controller's flow yields its first value is allowed. Entries that are
                        // not module-new skip the lookup and get false.
                        menuStatusController.getMenuName(it.id).first()
                    } else false
                )
            }
            // Order is continue-reading, then module entries, then settings. For example, if five
            // module entries pass the filter, the list has 1 + 5 + 6 = 12 items.
            val result = mockResults + notModuleType + mockSettings

            // Emitting to the StateFlow updates menuItem through collectAsState. That triggers the
            // recomposition that fills the grid.
            menuValues.emit(result)
        }
    }
    // Wraps the current list in a new one-value flow on each recomposition. The grid and the arrow
    // check read it, and it holds an empty list before the first collection.
    val menuList = flowOf(menuItem.value).collectAsState(initial = emptyList())

    // Passed to onboardingLoader and to the book list sheet and alert dialog content, which share
    // it to show a loader while moving from the menu to home.
    val menuscreen_to_home_loader = remember {
        mutableStateOf(false)
    }

    // listState and listState1 are remembered here so the book list sheet keeps its scroll
    // positions across recompositions; gridState is shared by the grid and the scroll-down arrow.
    val listState = rememberLazyListState()
    val listState1 = rememberLazyListState()
    val gridState = rememberLazyGridState()

    // The root Box layers the screen column under the alarm permission dialog, which is aligned to
    // its centre.
    Box(modifier = Modifier) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (darkModePref.value) Color(parseColor("#454545")) else Color.White
                )
        ) {
            // ---------------------------Home Screen ------------------------- //
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color(parseColor(if (darkModePref.value) "#454545" else "#F9F9F9"))
                    )
            ) {
                // ---------------------------Banner  ------------------------- //
                Card(
                    modifier = Modifier.wrapContentSize(),
                    shape = RoundedCornerShape(0.dp),
                    backgroundColor = Color(
                        parseColor(if (darkModePref.value) "#454545" else "#FFFFFF")
                    ),
                    elevation = 10.dp,
                    content = {
                        val arrayList = arrayListOf<homebannerData>()
                        val bannerdata =
                            verse_data.displayAllBaners("3", "4")
                        for (i in 0 until bannerdata.size) {
                            // The "Banner" preference is empty until HomeBannerAPI has stored a
                            // successful response. Before that, every active stored row passes
                            // without an id check. After that, a row must also appear in the saved
                            // "bannerArray" list, so banners missing from the latest response are
                            // hidden. The !! throws if the preference returns null.
                            if (utils.sharedHelper.getString(mainActivity, "Banner")!!.isEmpty()) {

                                // Only rows with is_active "0" are considered. When
                                // banner_date_is_available is "2" the stored row is copied as it
                                // is. When it is "1" the row is read again through
                                // displaySingleBaner with the current time in milliseconds.
                                if (bannerdata[i].is_active == "0" && bannerdata[i].banner_date_is_available == "2") {

                                    // The arguments are positional. Their order must match the
                                    // homebannerData constructor, or fields are silently swapped.
                                    arrayList.add(
                                        homebannerData(
                                            bannerdata[i].id,
                                            bannerdata[i].banner_date_is_available,
                                            bannerdata[i].banner_end_date,
                                            bannerdata[i].banner_id,
                                            bannerdata[i].banner_image_url,
                                            bannerdata[i].banner_name,
                                            bannerdata[i].banner_start_date,
                                            bannerdata[i].banner_type,
                                            bannerdata[i].banner_type_name,
                                            bannerdata[i].book_number,
                                            bannerdata[i].chapter_number,
                                            bannerdata[i].feature_name,
                                            bannerdata[i].festivel_date,
                                            bannerdata[i].festivel_name,
                                            bannerdata[i].festivel_web_url,
                                            bannerdata[i].is_active,
                                            bannerdata[i].promotion_name,
                                            bannerdata[i].promotion_web_url,
                                            bannerdata[i].subscription_type,
                                            bannerdata[i].verse_number,
                                            bannerdata[i].video_type,
                                            bannerdata[i].video_url
                                        )
                                    )
                                } else if (bannerdata[i].is_active == "0" && bannerdata[i].banner_date_is_available == "1") {

                                    arrayList.add(
                                        verse_data.displaySingleBaner(
                                            Calendar.getInstance().timeInMillis,
                                            "3",
                                            "4",
                                            bannerdata[i].banner_id
                                        )
                                    )

                                }

                            } else if (bannerdata[i].is_active == "0" && bannerdata[i].banner_date_is_available == "2" && utils.sharedHelper.getList(
                                    mainActivity,
                                    "bannerArray"
                                ).contains(bannerdata[i].banner_id)
                            ) {
                                // Same positional copy as above. It is reached only after a stored
                                // response exists and this banner's id is in the saved list.
                                arrayList.add(
                                    homebannerData(
                                        bannerdata[i].id,
                                        bannerdata[i].banner_date_is_available,
                                        bannerdata[i].banner_end_date,
                                        bannerdata[i].banner_id,
                                        bannerdata[i].banner_image_url,
                                        bannerdata[i].banner_name,
                                        bannerdata[i].banner_start_date,
                                        bannerdata[i].banner_type,
                                        bannerdata[i].banner_type_name,
                                        bannerdata[i].book_number,
                                        bannerdata[i].chapter_number,
                                        bannerdata[i].feature_name,
                                        bannerdata[i].festivel_date,
                                        bannerdata[i].festivel_name,
                                        bannerdata[i].festivel_web_url,
                                        bannerdata[i].is_active,
                                        bannerdata[i].promotion_name,
                                        bannerdata[i].promotion_web_url,
                                        bannerdata[i].subscription_type,
                                        bannerdata[i].verse_number,
                                        bannerdata[i].video_type,
                                        bannerdata[i].video_url
                                    )
                                )
                            } else if (bannerdata[i].is_active == "0" && bannerdata[i].banner_date_is_available == "1" && utils.sharedHelper.getList(
                                    mainActivity,
                                    "bannerArray"
                                ).contains(bannerdata[i].banner_id)
                            ) {

                                // Same lookup as the unfiltered branch, with the current time in
                                // milliseconds and the banner's id.
                                val singleBanner = verse_data.displaySingleBaner(
                                    Calendar.getInstance().timeInMillis,
                                    "3",
                                    "4",
                                    bannerdata[i].banner_id
                                )
                                // A null result from the lookup leaves the banner out of the
                                // pager.
                                if (singleBanner != null) {
                                    arrayList.add(singleBanner)
                                }
                            }

                        }

                        if (arrayList.isEmpty()) {

                            bibleDatabase.getInstance(mainActivity)
                            // The verse-of-the-day DAO from this database instance also supplies
                            // today's verse row lower down in this branch.
                            val dbinstence = bibleDatabase.getInstance(mainActivity)
                            val dbverseofthe = dbinstence.verseofthedaydao()
                            if (!dbverseofthe.versenum(
                                    dbverseofthe.displayMaxTImeStam()
                                )
                                    .isNullOrEmpty()
                            ) {
                                dbverseofthe.versenum(dbverseofthe.displayMaxTImeStam())
                            }

                            dbverseofthe.booknum(dbverseofthe.displayMaxTImeStam())
                            dbverseofthe.booknum(dbverseofthe.displayMaxTImeStam())
                            dbverseofthe.chapternum(dbverseofthe.displayMaxTImeStam())
                            dbverseofthe.chapternum(dbverseofthe.displayMaxTImeStam())
                            // Default banner used when no stored banner qualifies. It is a
                            // fixed-height box holding the daily image, a scrim, and the verse of
                            // the day. The grid card below starts cardsize250 from the top while
                            // this box is imagesize320 tall. The verse's bottom padding of
                            // imagesize320 − cardsize250 keeps the text above the part that the
                            // card covers.
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .height(utils.imagesize320.dp)
                                .clickable(onClick = MenuScreenHomeMenuscreenHomeClosure3x1x1x1x2),
                                content = {
                                    // The default banner image rotates at most once a day
                                    val defaultbanner = if (utils.sharedHelper.getLong(
                                            mainActivity, "onetimeapicallbannertimestramp"
                                        ) == 0L
                                    ) {
                                        // First run, when the timestamp preference is 0: the
                                        // current time is stored, the rotation index is set to 0,
                                        // and bannerbgone is shown.
                                        utils.sharedHelper.putLong(
                                            mainActivity,
                                            "onetimeapicallbannertimestramp",
                                            Calendar.getInstance().timeInMillis
                                        )
                                        var bannerPositionPersisit = R.drawable.bannerbgone
                                        utils.sharedHelper.putInt(
                                            mainActivity, "bannerimageonetimeshow", 0
                                        )
                                        bannerPositionPersisit

                                    } else {

                                        // Later runs compare the stored day with today in
                                        // "dd-MM-yyyy" form. Entries of bannerimagearrary are
                                        // converted with toInt and used as drawable ids.
                                        var bannerPositionPersisit = 0
                                        if (utils.getCountOfDays(
                                                SimpleDateFormat(
                                                    "dd-MM-yyyy", Locale.getDefault()
                                                ).format(
                                                    utils.sharedHelper.getLong(
                                                        mainActivity,
                                                        "onetimeapicallbannertimestramp"
                                                    )
                                                ), utils.CurrentDate(), "dd-MM-yyyy"
                                            ) >= 1
                                        ) {
                                            // A new day has started, so the current time is stored
                                            // again. From here on the day check stays false until
                                            // the next calendar day.
                                            utils.sharedHelper.putLong(
                                                mainActivity,
                                                "onetimeapicallbannertimestramp",
                                                Calendar.getInstance().timeInMillis
                                            )
                                            var index = utils.sharedHelper.getInt(
                                                mainActivity, "bannerimageonetimeshow"
                                            )
                                            // The index moves forward and wraps when it reaches
                                            // size − 1. With four entries and a stored index of 2,
                                            // the next day gives 3. That equals size − 1, so entry
                                            // 0 is shown and 0 is stored.
                                            index++
                                            bannerPositionPersisit =
                                                if (index == utils.bannerimagearrary.size - 1) {
                                                    utils.sharedHelper.putInt(
                                                        mainActivity,
                                                        "bannerimageonetimeshow",
                                                        0
                                                    )
                                                    utils.bannerimagearrary[0].toInt()
                                                } else {
                                                    utils.sharedHelper.putInt(
                                                        mainActivity,
                                                        "bannerimageonetimeshow",
                                                        index
                                                    )
                                                    utils.bannerimagearrary[index].toInt()
                                                }

                                        } else {
                                            // On the same day, the stored index is read and moved
                                            // forward by one for display only. It is written back
                                            // only at the wrap point, where 0 is saved.
                                            var index = utils.sharedHelper.getInt(
                                                mainActivity, "bannerimageonetimeshow"
                                            )
                                            index++

                                            if (index == utils.bannerimagearrary.size - 1) {
                                                bannerPositionPersisit =
                                                    utils.bannerimagearrary[0].toInt()

                                                utils.sharedHelper.putInt(
                                                    mainActivity,
                                                    "bannerimageonetimeshow",
                                                    0
                                                )
                                            } else {
                                                bannerPositionPersisit =
                                                    utils.bannerimagearrary[index].toInt()
                                            }

                                        }
                                        bannerPositionPersisit

                                    }

                                    val sdf = SimpleDateFormat("MM/dd/yyyy")
                                    val dateString =
                                        sdf.format(Calendar.getInstance().timeInMillis)
                                    val getbook =
                                        dbverseofthe.getAlldata().firstOrNull {
                                            // Today's row is found by formatting each stored
                                            // timestamp with the same "MM/dd/yyyy" pattern as now.
                                            // Two times on the same calendar day give equal
                                            // strings.
                                            sdf.format(it.timestamp) == dateString
                                        }

                                    val versenum = if (getbook?.Verse.isNullOrEmpty()) {
                                        null
                                    } else {
                                        getbook!!.Verse.toInt()
                                    }
                                    val chapnum = getbook?.Chapter
                                    val booknum = getbook?.Book_Id

                                    Image(
                                        painter = painterResource(
                                            defaultbanner
                                        ),
                                        contentDescription = "homescreen",
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.FillBounds
                                    )
                                    Box(modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            ModalBottomSheetDefaults.scrimColor
                                        ),
                                        content = {

                                        }
                                    )
                                    verseoftheday_content(
                                        mainActivity,
                                        Modifier
                                            .align(Alignment.Center)
                                            .padding(
                                                top = 20.dp,
                                                bottom = (utils.imagesize320 - utils.cardsize250).dp
                                            )
                                    )

                                })
                        } else {
                            // The pager has one page more than the qualifying banners. The page
                            // closure receives the page index p1 together with the banner list, so
                            // it decides what each index, including the extra one, shows.
                            HorizontalPager(
                                count = (arrayList.size + 1), state = pagerStatecolor,
                                content = { p1 -> MenuScreenHomeMenuscreenHomeClosure3x1x1x1x1(
                                    mainActivity, arrayList, videoplay, coroutineScope, popupfestival
                                )(this, p1) }
                            )
                        }
                    }
                )
                // ---------------------------END of Banner------------------------- //

                // ---------------------------Grid View------------------------- //

                Card(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            start = utils.size15.dp,
                            top = utils.cardsize250.dp,
                            end = utils.size15.dp,
                        ),
                    shape = RoundedCornerShape(15.dp),
                    backgroundColor = if (darkModePref.value) Color.Black else Color.White,
                    elevation = 10.dp,
                    content = {
                        Box(modifier = Modifier,
                            content = {
                                val shimmerAnimation = IndicatorshimmerAnimation()
                                val widthOfShadowBrush = shimmerAnimation.widthOfShadowBrush
                                val angleOfAxisY = shimmerAnimation.angleOfAxisY
                                val shimmerColors = shimmerAnimation.shimmerColors
                                val translateAnimation = shimmerAnimation.rememberShimmerAnimation()

                                LazyVerticalGrid(
                                    columns = GridCells.Fixed(
                                        if (ScreenOreientation(mainActivity)) 6 else if (TabDevice(
                                                mainActivity
                                            )
                                        ) 4 else 3
                                    ),
                                    state = gridState,
                                    content = MenuScreenHomeMenuscreenHomeClosure3x1x1x2x1x1(
                                        menuList,
                                        angleOfAxisY,
                                        widthOfShadowBrush,
                                        translateAnimation,
                                        shimmerColors,
                                        coroutineScope,
                                        navController,
                                        rate_us,
                                        menuStatusController,
                                        pagerState,
                                        darkModePref
                                    )
                                )
                                if (menuList.value.size > 0) {
                                    // Remembered without a key, so the derived state is created
                                    // once around gridState and updates as the grid scrolls. It
                                    // sits inside the non-empty check, so it exists only once menu
                                    // entries are present.
                                    val showScrolDownIcon = remember {
                                        derivedStateOf(
                                            MenuScreenHomeMenuscreenHomeClosure3x1x1x2x1x2x1(gridState)
                                        )
                                    }
                                    // The arrow appears only when the derived flag is true and the
                                    // grid can still scroll forward, so it hides once the last row
                                    // is reached.
                                    if (showScrolDownIcon.value && gridState.canScrollForward) {
                                        ScrolDownArrow(
                                            icons = Modifier
                                                .align(Alignment.BottomCenter)
                                                .clip(CircleShape)
                                                .background(
                                                    color = if (darkModePref.value) ModalBottomSheetDefaults.scrimColor else Color.White.copy(
                                                        alpha = 0.5f
                                                    )
                                                ), theme = Color(
                                                parseColor(
                                                    theme.value
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        )
                    }
                )
                // --------------------------END OF Grid View------------------------- //

                if (utils.sharedHelper.getString(utils.activity!!, "SUBSCRIPTIONISENABLE") == "1") {
                    // Shown only when the "SUBSCRIPTIONISENABLE" preference equals "1". It sits at
                    // the top end over the banner, and tapping it navigates to the subscription
                    // route.
                    NoRippleEffectIconButton(
                        onClick = {
                            navController.navigate(Screen.subscription.route)
                        },
                        modifier = Modifier
                            .align(Alignment.TopEnd),
                        content = {
                            OnSaleSymbolImage()
                        }
                    )
                }
            }
            // ---------------------------End of Home Screen ------------------------- //
        }
        // The dialog is drawn only while this flag is true. Both the dismiss and confirm paths set
        // it back to false.
        if (reuestAlarmPermission) {
            alarmPermission(
                { reuestAlarmPermission = false },
                {
                    // Opens the system exact-alarm setting page for this package. That intent
                    // action exists only from API level 31 onward.
                    mainActivity.startActivity(
                        Intent(
                            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse("package:" + mainActivity.packageName)
                        )
                    )
                    // Reset after the settings screen is launched, so the dialog does not reappear
                    // when the user returns.
                    reuestAlarmPermission = false
                },
                Color(parseColor(if (theme.value.isNullOrEmpty()) "#000000" else theme.value)),
                mainActivity,
                Modifier.align(Alignment.Center)
            )
        }
    }

    // Book list sheet. Its background uses statusBarColor so it matches the status bar. Its
    // content gets the pager and list states, the book list, the view models and the dialog and
    // loader flags.
    CustomeBottomSheet(bottomSheetCustom = bookListPopup_MenuScreenHome,
        content = {
            Card(
                modifier = Modifier.fillMaxSize(),
                backgroundColor = Color(statusBarColor),
                content = { MenuScreenHomeMenuscreenHomeClosure4x1(
                    mainActivity,
                    coroutineScope,
                    statusBarColor,
                    pagerState,
                    listState,
                    allbookdata,
                    bible,
                    darkModePref,
                    openAleatDialog,
                    menuscreen_to_home_loader,
                    navController,
                    marksetviewmodel,
                    listState1
                )() }
            )
        })
    // The shared string works as a mode switch. "videoclick" opens this dialog; whatever resets
    // the string closes it.
    if (videoplay.value == "videoclick") {

        AlertDialog(
            onDismissRequest = MenuScreenHomeMenuscreenHomeClosure5,
            buttons = {
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .background(Color.White),
                    shape = RoundedCornerShape(10.dp),
                    content = { MenuScreenHomeMenuscreenHomeClosure6x1(videoplay)() }
                )
            },
            modifier = Modifier.background(Color.Transparent),
            shape = RoundedCornerShape(10.dp)
        )

    }
    // Banner sheet. A close control sits at the top end, above a scrolling white column.
    CustomeBottomSheet(
        bottomSheetCustom = BannerSheetPopup,
        content = {
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopEnd
            ) {
                // AddCircle rotated 45° makes the close mark. Its click closure receives the
                // coroutine scope to animate the sheet.
                Icon(
                    imageVector = Icons.Filled.AddCircle,
                    contentDescription = "Subscription Icon",
                    modifier = Modifier
                        .rotate(45f)
                        .size(utils.size25.dp)
                        .clickable(onClick = MenuScreenHomeMenuscreenHomeClosure7x1x1(coroutineScope))
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .verticalScroll(rememberScrollState()),
                content = {
                    if (videoplay.value == "weburl") {
                        // The web view is created only while videoplay is "weburl". The factory
                        // and update closures take no arguments from this composable.
                        AndroidView(
                            factory = MenuScreenHomeMenuscreenHomeClosure7x2x1,
                            update = MenuScreenHomeMenuscreenHomeClosure7x2x2
                        )
                    }
                }
            )
        })

    // CloseAppPopup is shown only after the back handler has set the key. Its dismiss callback
    // clears the key, which removes the popup on the next recomposition.
    if (commonpopupvariable.value == "AppClosePopup") {
        CloseAppPopup(mainActivity, statusBarColor) {
            commonpopupvariable.value = ""
        }
    }
    if (openAleatDialog.value) {
        // The content is capped at 470 dp high. The card holds the dialog body and the optional
        // button box overlays its bottom edge.
        AlertDialog(
            onDismissRequest = MenuScreenHomeMenuscreenHomeClosure9,
            buttons = {
                Box(
                    modifier = Modifier
                        .heightIn(0.dp, 470.dp)
                        .fillMaxWidth()
                ) {
                    Card(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color(parseColor("#FFFFFF")),
                        content = { MenuScreenHomeMenuscreenHomeClosure10x1x1(
                            openAleatDialog,
                            marksetviewmodel,
                            mainActivity,
                            coroutineScope,
                            menuscreen_to_home_loader,
                            navController
                        )() }
                    )
                    // currentState, not targetState, is checked, so the button appears only once
                    // the book list sheet has fully closed.
                    if (!bookListPopup_MenuScreenHome.currentState) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .align(Alignment.BottomCenter)
                                .background(Color.White)
                        ) {
                            // The button's click closure receives the scope, the activity and the
                            // dialog flag. That lets it close the dialog.
                            Button(
                                onClick = MenuScreenHomeMenuscreenHomeClosure10x1x2x1(
                                    coroutineScope,
                                    mainActivity,
                                    openAleatDialog
                                ),
                                modifier = Modifier.align(Alignment.Center),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color(parseColor("#000000"))
                                ),
                                content = { MenuScreenHomeMenuscreenHomeClosure10x1x2x2(mainActivity)(this) }
                            )
                        }
                    }
                }
            }
        )
    }
    // Shown while the flag set from the grid is true. It receives the current dark mode value and
    // the same state so it can close itself.
    if (rate_us.value) {
        rateus_alert(
            rate_us,
            darkModePref.value,
            navController, mainActivity, "Delvaro"
        )
    }
    if (popupfestival.value) {
        // Dismissing the dialog only clears the flag. The dialog box has a fixed size of 450 by
        // 300 dp.
        Dialog(onDismissRequest = { popupfestival.value = false }) {
            Box(
                modifier = Modifier
                    .height(450.dp)
                    .width(300.dp)
            ) {
                // The card content closure receives the enclosing BoxScope and the flag, so it can
                // align inside the box and close the dialog.
                Card(
                    modifier = Modifier.wrapContentSize(),
                    shape = RoundedCornerShape(10.dp),
                    content = MenuScreenHomeMenuscreenHomeClosure12x1x1(mainActivity, this, popupfestival)
                )
            }
        }
    }

    // Drawn after all other overlays, so the loader appears above them whenever
    // menuscreen_to_home_loader is true.
    onboardingLoader(menuscreen_to_home_loader, mainActivity)

    // --------------------------  On Close Alert  Popup ---------------------------//

    BackHandler(enabled = true) {
        // Back presses are handled in priority order: the book list sheet first, then the banner
        // sheet, then the screen itself. Only sheets whose animation has settled open are checked.
        if (bookListPopup_MenuScreenHome.currentState) {
            try {
                // Only exceptions thrown by the launch call itself are caught here. Failures
                // inside the launched block go to the scope's own handling.
                coroutineScope.launch(block = MenuScreenHomeMenuscreenHomeClosure13x1())
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        } else if (BannerSheetPopup.currentState) {
            coroutineScope.launch(block = MenuScreenHomeMenuscreenHomeClosure13x2())
        } else {
            // While "onetimeshowhomescreen" is false, back asks whether to close the app. Once it
            // is true, back navigates to the home route with four "/null" segments.
            if (!utils.sharedHelper.getBoolean(mainActivity, "onetimeshowhomescreen")) {
                commonpopupvariable.value = "AppClosePopup"
                // Close_App_Popup_Ads is reset to null at the same time the close popup is
                // requested.
                Close_App_Popup_Ads = null
            } else {
                navController.navigate(
                    (Screen.home.route + "/null /null /null /null")
                )
            }
        }
    }
}

/**
 * Creates the shared player and view the first time, then reuses them. Each call loads demourl and
 * sets the player to start when ready. Callers set demourl first and then show utils.playerView.
 */
fun videoplayer(
    mainActivity: MainActivity,
) {
    // The HTTP source follows redirects that switch between http and https.
    val dataSourceFactory = DefaultHttpDataSource.Factory()
        .setAllowCrossProtocolRedirects(true)
    // DefaultDataSource sends http and https addresses to the factory above. It handles local
    // schemes such as file and content itself.
    val dataSourceFactory_DefaultDataSource: DataSource.Factory =
        DefaultDataSource.Factory(mainActivity, dataSourceFactory)
    // The player and view are built only when no player exists, and they are kept in utils. Later
    // calls replace the media item on the same player.
    if (utils.exoPlayer == null) {
        utils.exoPlayer = ExoPlayer.Builder(mainActivity)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(
                    dataSourceFactory_DefaultDataSource
                )
            ).build()
        utils.playerView = StyledPlayerView(mainActivity)
        utils.playerView!!.player = utils.exoPlayer
    }
    // setMediaItem replaces whatever the player held before with the current demourl.
    val mediaItem = MediaItem.fromUri(Uri.parse(demourl))
    utils.exoPlayer!!.setMediaItem(mediaItem)
    utils.exoPlayer!!.playWhenReady = true
    utils.playerView!!.setShowNextButton(false)
    utils.playerView!!.setShowPreviousButton(false)
    utils.playerView!!.setShowBuffering(1)
    // RESIZE_MODE_FILL stretches the video to the view's size, ignoring its aspect ratio.
    utils.playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
}

/**
 * Fetches banners at most once per day. The oneTimeCall flag blocks repeats within the process,
 * and the "onetimeapicallbanner" flag with its timestamp blocks repeats across launches. Rows are
 * upserted through the view model, and the returned ids are saved for the filter in
 * menuscreenHome.
 */
fun HomeBannerAPI(
    activity: MainActivity,
    data: MutableState<Boolean>,
    homebanner: home_banner_festival_viewmodel,
) {
    val context: Context = activity
    // After a successful fetch, the stored request day is compared with today. Once they differ by
    // at least one day, both flags are cleared so the fetch below runs again.
    if (utils.sharedHelper.getBoolean(context, "onetimeapicallbanner")) {

        val currentDate = utils.CurrentDate()
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

        // For example, a request stored on one day and a composition on the next day give a count
        // of 1. That meets the threshold and re-enables the fetch.
        if (utils.getCountOfDays(
                simpleDateFormat.format(
                    utils.sharedHelper.getLong(
                        context,
                        "onetimeapicallbannertimestrampapi"
                    )
                ),
                currentDate,
                "dd-MM-yyyy"
            ) >= 1
        ) {
            oneTimeCall = false
            utils.sharedHelper.putBoolean(context, "onetimeapicallbanner", false)
        }
    }
    // The request goes out only when neither the in-process flag nor the persisted flag is set.
    if (oneTimeCall == false && utils.sharedHelper.getBoolean(
            context,
            "onetimeapicallbanner"
        ) == false
    ) {
        // The timestamp is stored before the request. The day count therefore starts at request
        // time even if the request later fails.
        utils.sharedHelper.putLong(
            context,
            "onetimeapicallbannertimestrampapi",
            Calendar.getInstance().timeInMillis
        )
        // Set before the request is enqueued, so recompositions during the call skip this block.
        oneTimeCall = true
        // The request carries the package name and the banner language from utils. The callback
        // runs when the response arrives.
        homebanner.gethomebannerApi(
            "com.velrovan.rsvbible",
            utils.BANNERAPPLANG
        ).enqueue(object :
            Callback<homebanner> {
            override fun onResponse(
                call: Call<homebanner>,
                response: Response<homebanner>
            ) {

                // An unsuccessful response is ignored and the stored banners are left as they are.
                if (!response.isSuccessful) {

                } else {
                    // The id list is rebuilt from this response alone. Only a result of "1" marks
                    // the day's fetch done and stores rows; the !! throws on a null body.
                    banneridArray.clear()
                    homebannerDatas = response.body()
                    if (response.body()!!.result == "1") {
                        utils.sharedHelper.putBoolean(activity, "onetimeapicallbanner", true)

                        // Each returned banner is written in turn. An existing row, matched by
                        // banner_id, keeps its local id and gets the new fields. A new row is
                        // inserted with id 0.
                        for (i in homebannerDatas!!.data.indices) {

                            banneridArray.add(homebannerDatas!!.data[i].banner_id)
                            if (homebanner.checkBannerId(homebannerDatas!!.data[i].banner_id)) {
                                val bannerdate = homebanner.getSingleBannerId(
                                    homebannerDatas!!.data[i].banner_id
                                )
                                homebanner.updatebanner(
                                    homebannerData(
                                        id = bannerdate.id,
                                        banner_date_is_available = homebannerDatas!!.data[i].banner_date_is_available,
                                        banner_end_date = homebannerDatas!!.data[i].banner_end_date,
                                        banner_id = homebannerDatas!!.data[i].banner_id,
                                        banner_image_url = homebannerDatas!!.data[i].banner_image_url,
                                        banner_name = homebannerDatas!!.data[i].banner_name,
                                        banner_start_date = homebannerDatas!!.data[i].banner_start_date,
                                        banner_type = homebannerDatas!!.data[i].banner_type,
                                        banner_type_name = homebannerDatas!!.data[i].banner_type_name,
                                        book_number = homebannerDatas!!.data[i].book_number,
                                        chapter_number = homebannerDatas!!.data[i].chapter_number,
                                        feature_name = homebannerDatas!!.data[i].feature_name,
                                        festivel_date = homebannerDatas!!.data[i].festivel_date,
                                        festivel_name = homebannerDatas!!.data[i].festivel_name,
                                        festivel_web_url = homebannerDatas!!.data[i].festivel_web_url,
                                        is_active = homebannerDatas!!.data[i].is_active,
                                        promotion_name = homebannerDatas!!.data[i].promotion_name,
                                        promotion_web_url = homebannerDatas!!.data[i].promotion_web_url,
                                        subscription_type = homebannerDatas!!.data[i].subscription_type,
                                        verse_number = homebannerDatas!!.data[i].verse_number,
                                        video_type = homebannerDatas!!.data[i].video_type,
                                        video_url = homebannerDatas!!.data[i].video_url,
                                    )
                                )

                            } else {

                                homebanner.insertbanner(
                                    homebannerData(
                                        id = 0,
                                        banner_date_is_available = homebannerDatas!!.data[i].banner_date_is_available,
                                        banner_end_date = homebannerDatas!!.data[i].banner_end_date,
                                        banner_id = homebannerDatas!!.data[i].banner_id,
                                        banner_image_url = homebannerDatas!!.data[i].banner_image_url,
                                        banner_name = homebannerDatas!!.data[i].banner_name,
                                        banner_start_date = homebannerDatas!!.data[i].banner_start_date,
                                        banner_type = homebannerDatas!!.data[i].banner_type,
                                        banner_type_name = homebannerDatas!!.data[i].banner_type_name,
                                        book_number = homebannerDatas!!.data[i].book_number,
                                        chapter_number = homebannerDatas!!.data[i].chapter_number,
                                        feature_name = homebannerDatas!!.data[i].feature_name,
                                        festivel_date = homebannerDatas!!.data[i].festivel_date,
                                        festivel_name = homebannerDatas!!.data[i].festivel_name,
                                        festivel_web_url = homebannerDatas!!.data[i].festivel_web_url,
                                        is_active = homebannerDatas!!.data[i].is_active,
                                        promotion_name = homebannerDatas!!.data[i].promotion_name,
                                        promotion_web_url = homebannerDatas!!.data[i].promotion_web_url,
                                        subscription_type = homebannerDatas!!.data[i].subscription_type,
                                        verse_number = homebannerDatas!!.data[i].verse_number,
                                        video_type = homebannerDatas!!.data[i].video_type,
                                        video_url = homebannerDatas!!.data[i].video_url
                                    )
                                )

                            }
                            // When the last item has been written, the loaded flag is set,
                            // "Banner" is given a value, and the id list is saved. With an empty
                            // data list the loop never runs, so none of these happen even though
                            // the fetched flag is set.
                            if (i == (homebannerDatas!!.data.size - 1)) {
                                data.value = true
                                utils.sharedHelper.putString(
                                    activity,
                                    "Banner",
                                    "Values"
                                )
                                utils.sharedHelper.setLists(
                                    banneridArray,
                                    activity,
                                    "bannerArray"
                                )
                            }

                        }
                    }

                }
            }

            // Failures are ignored. oneTimeCall stays true and the fetched flag stays false, so no
            // further request is made in this process.
            override fun onFailure(call: Call<homebanner>, t: Throwable) {
            }
        })
    }
}

/**
 * The subscription offer symbol at the top end of the home menu (the crown that the menu layout's
 * top bar also shows).
 */
@Composable
fun OnSaleSymbolImage() {
    // A fixed 30 dp image with a null content description, so accessibility services skip it.
    Image(
        painterResource(R.drawable.ic_crown_pro),
        null,
        modifier = Modifier.size(30.dp)
    )
}
