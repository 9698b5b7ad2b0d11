/*
 * Holds the reading screen's shared state and drives its startup loading. Four process-wide
 * values, such as readingScreenState and autoPopupShow, are Compose states behind plain
 * properties, so all screens and all homeViewmodel instances share one value and recompose when it
 * changes. ReadingScreenDataStoreINQueue is called repeatedly: each call handles the stage stored
 * in readingScreenState and mostly writes the next one, going from the book list through titles,
 * verses and network calls to CLOSE. The menus fill StateFlows from coroutines, while
 * onClickChapter and BottomPopupViewActions save the reader's choices to shared preferences and
 * open popups or screens.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.roomEntity.verse

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.MenuStatusController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.isNotDestroyed
import com.velrovan.rsvbible.navigation.timerViewModel
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_ShareBottomSheet
import com.velrovan.rsvbible.view.appiconChange.AppIconChange
import com.velrovan.rsvbible.view.appiconChange.getNextFestivalDate
import com.velrovan.rsvbible.view.appiconChange.scheduleIconChange
import com.velrovan.rsvbible.view.autoIntertialLoadEnbaleDurationCheck
import com.velrovan.rsvbible.view.backgroundMusic.BackGroundMusic
import com.velrovan.rsvbible.view.backgroundMusic.BackgroundMusicState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.readingScreenBottomAds
import com.velrovan.rsvbible.view.reintializeThemeSevenIndexvalue
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.verseindex
import com.velrovan.rsvbible.view.versecompare.cencelbutton
import com.velrovan.rsvbible.view.versecompare.dataList
import com.velrovan.rsvbible.view.versecompare.selectedList
import com.velrovan.rsvbible.view.versecompare.tempList
import com.velrovan.rsvbible.view.verseeditor.apicallonetime
import com.velrovan.rsvbible.view.verseeditor.verseeditorvalue
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.rsvbible.viewModel.BibleBookEvent
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.BookListEventReturnType
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.io.File
import java.util.Calendar
import java.util.ConcurrentModificationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Response

/**
 * The SUBSCRIPTIONAPICALL stage sets this to 1 after its chapterwise video step, so later passes
 * skip that step; nothing in this file sets it back to 0.
 */
var chapterwiseVideoApiHit: Int = 0
// scrolls to the top of a lazy list
suspend fun LazyListState.scrollToTop() {
    // Item 0 with scroll offset 0 puts the first item flush at the top. The call suspends until
    // the animation ends or is cancelled, so it must run inside a coroutine.
    animateScrollToItem(0,0 )
}


/**
 * Backing Compose state for autoPopupShow; it stays CLOSE until the READINGSCREENDATEUPDATE stage
 * sets APPACTIVITY.
 */
private val autoPopupShowState = mutableStateOf(AutoPopupStates.CLOSE)

/**
 * Backing state for notificationPopupState: a pair of flags, both false at start.
 */
private val notificationPopupStateState = mutableStateOf(Pair(false, false))

/**
 * Backing state for readingScreenState; because it starts at OTHERS, the first
 * ReadingScreenDataStoreINQueue call runs OtherStateInQueue.
 */
private val readingScreenStateState = mutableStateOf<ReadingScreenDataState>(ReadingScreenDataState.OTHERS)

/**
 * Backing state for autoScrollController; the default AUTOSCROLL_EVENTS has touch IDLE, no
 * scrolling and no direction.
 */
private val autoScrollControllerState = mutableStateOf(AUTOSCROLL_EVENTS())


/**
 * Each public property reads and writes its private state's value, so a composable that reads it
 * recomposes after any assignment from anywhere in the process.
 */
var autoPopupShow: AutoPopupStates
    get() = autoPopupShowState.value
    set(value) {
        autoPopupShowState.value = value
    }

var notificationPopupState: Pair<Boolean, Boolean>
    get() = notificationPopupStateState.value
    set(value) {
        notificationPopupStateState.value = value
    }

/**
 * Selects the stage that ReadingScreenDataStoreINQueue runs on its next call; most stages write
 * the following stage back here.
 */
var readingScreenState: ReadingScreenDataState
    get() = readingScreenStateState.value
    set(value) {
        readingScreenStateState.value = value
    }

/**
 * AUTOSCROLL_EVENTS has only vals, so a caller changes one field by assigning a copy, as
 * onClickChapter does with TOUCHEVENT; the assignment is what notifies readers.
 */
var autoScrollController: AUTOSCROLL_EVENTS
    get() = autoScrollControllerState.value
    set(value) {
        autoScrollControllerState.value = value
    }

/**
 * True while the share sheet of images is open.
 */
val sharebottomimages = mutableStateOf(false)

/**
 * 1 while a screen was opened from the navigation helper; screens reset it to 0 on their way back.
 */
var objectForNavigationHelper = 0

/**
 * Every verse of the Bible, loaded once from the database and kept for lookups by book, chapter
 * and verse number.
 */
val versevalues = ArrayList<verse>()

/**
 * Index of the verse text-to-speech is reading.
 */
val tts_index = mutableIntStateOf(0)

/**
 * The font sizes AutoResizeText may use: it starts at max and goes down by step to min.
 */
data class FontSizeRange(val min: TextUnit, val max: TextUnit, val step: TextUnit = 1.sp)

/**
 * Hilt injects the application Context. The class keeps popup flags as Compose state and the menus
 * as StateFlows. Its methods also write process-wide values such as utils.booknum and chapernum,
 * so its effects outlive the instance.
 */
@HiltViewModel
class homeViewmodel @Inject constructor(@ApplicationContext internal val context: Context) : ViewModel() {
    // Built from the application context; init reads its menu value and passes it to
    // scheduleIconChange.
    private val AppIconChangeObj: AppIconChange = AppIconChange(context)

    fun getAppIconChangeObj() = AppIconChangeObj

    // Names the popup to show; BottomPopupViewActions sets it to "VerseCopyPopup", "Bookmarkpopup"
    // or "AddNotePopup". It starts empty.
    var commonpopupvariable by mutableStateOf("")

    // Decides what the bookmark action does: true removes the current verse's bookmark and sets it
    // false, false adds one and sets it true.
    var Bookmark_button by mutableStateOf(false)
    // Both currentState and targetState start false; the report action sets targetState to true
    // only for a user with a stored user_id.
    var versereport_popup = MutableTransitionState(false).apply { targetState = false }
    // Set to true when the report action runs without a stored user_id.
    var LoginAuth by mutableStateOf(false)
    // Starts as false paired with an empty chapterwisevideo built from a default Data and two
    // empty strings.
    var chapterwisevideoData by mutableStateOf(Pair(false, chapterwisevideo(Data(), "", "")))
    // onClickChapter sets this to true after it loads a new chapter.
    var CommentryBibleDataLoader by mutableStateOf(false)
    // A scope of its own on the IO dispatcher, separate from viewModelScope; init runs the icon
    // scheduling in it.
    val coroutineScope = CoroutineScope(Dispatchers.IO)


    // Starts with the shimmer flag on. It is internal, so code in the same module can push updates
    // that reach collectors of readingScreencontent.
    internal val _readingScreencontent = MutableStateFlow(VerseScreenUiUpdate(showing_shimmer_effect = true))
    val readingScreencontent = _readingScreencontent.asStateFlow()


    // Fetched through the activity's ViewModelProvider, so it is the activity's
    // audiobible_viewmodel instance. It is null if utils.activity was null when this class was
    // built, and then the subscription step in SUBSCRIPTIONAPICALL is skipped.
    val subscriptionviewmodel = utils.activity?.let {
        ViewModelProvider(it).get(com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel::class.java)
    }

    var ChapterCountPopup by mutableStateOf(false)

    // Maps OPEN to true and CLOSE to false on ChapterCountPopup.
    fun ChapterCountPopupEvent( state : PopUpOpenCloseEvent) {
        when( state) {
            PopUpOpenCloseEvent.CLOSE->ChapterCountPopup=false
            PopUpOpenCloseEvent.OPEN->ChapterCountPopup=true                    }

    }

    // The current book keeps its color, other books get a dimmed one
    fun SetBackgroundColor(bookNum: Int, backgroundColorObject: String, themeColor: Color, isDark: Boolean): Color {
        // Traced cases: current book, light theme gives the parsed color; current book, dark theme
        // keeps themeColor; other book, dark theme gives gray 0xFF454545; other book, light theme
        // gives the parsed color at alpha 0.3. parseColor throws IllegalArgumentException on text
        // it can't read, such as a missing "#", in every branch except current book with dark
        // theme.
        var backgroundColor = themeColor
        if (utils.booknum.value == bookNum) {
            if (!isDark) {
                backgroundColor = Color(android.graphics.Color.parseColor(backgroundColorObject))
            }
        } else if (isDark) {
            backgroundColor = Color(0xFF454545)
        } else {
            backgroundColor = Color(android.graphics.Color.parseColor(backgroundColorObject)).copy(alpha = 0.3f)
        }
        return backgroundColor
    }


    // Private so only LoadBottomMenu writes it; listofbottompopup is the read-only view.
    private var _listofbottompopup : MutableStateFlow<BottomMenuList> = MutableStateFlow(BottomMenuList())
    val listofbottompopup :StateFlow<BottomMenuList> = _listofbottompopup.asStateFlow()
    fun LoadBottomMenu(mainActivity: MainActivity) {
        try {
            // Builds the list only while it is empty, so after the first fill later calls change
            // nothing.
            if(listofbottompopup.value.menuList.isEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    // After a 500 ms wait the state goes to loading with no items, then is
                    // replaced by the full list below.
                    delay(500)
                    _listofbottompopup.value = BottomMenuList(true, emptyList(),false)
                    // The order here is the menu order. Each icon id is the key
                    // BottomPopupViewActions switches on, so a new entry needs a matching branch
                    // there. The Report title is a literal string, not a string resource.
                    val tabs= listOf(
                        Bottompopup(
                            icon = R.drawable.share,
                            title = mainActivity.resources.getString(R.string.label_share)
                        ),
                        Bottompopup(
                            icon = R.drawable.n_copy,
                            title = mainActivity.resources.getString(R.string.label_copy)
                        ),
                        Bottompopup(
                            icon = R.drawable.n_bookmark,
                            title = mainActivity.resources.getString(R.string.bookmark)
                        ),
                        Bottompopup(
                            icon = R.drawable.n_notes,
                            title = mainActivity.resources.getString(R.string.notes)
                        ),
                        Bottompopup(
                            icon = R.drawable.verse_report,
                            title = "Report"
                        ),
                        Bottompopup(
                            icon = R.drawable.n_verseeditor,
                            title = mainActivity.resources.getString(R.string.editor)
                        ),
                        Bottompopup(
                            icon = R.drawable.comment,
                            title = mainActivity.resources.getString(R.string.verse_comment)
                        ),
                        Bottompopup(
                            icon = R.drawable.n_versecompare,
                            title = mainActivity.resources.getString(
                            R.string.versecompare
                        )),
                    )

                    // Loading is now false and the list holds eight entries.
                    _listofbottompopup.value =  BottomMenuList(false, tabs,false)
                }
            }

        } catch (e: Exception) {
                e.printStackTrace()
        }
    }

    // Unlike the other menu flows, the mutable flow is public, so code outside the class can write
    // it.
    val _loadModuleMenuList : MutableStateFlow<ModuleMenuList> = MutableStateFlow(ModuleMenuList())
    val loadModuleMenuList : StateFlow<ModuleMenuList> = _loadModuleMenuList.asStateFlow()
    // Returns at once. It builds a MenuStatusController from the activity and runs the loading
    // closure on the Default dispatcher, with this view model and the controller.
    fun LoadModuleMenuList(mainActivity: MainActivity) {
        val controller = MenuStatusController(mainActivity)
        try {
                viewModelScope.launch(
                    Dispatchers.Default,
                    block = HomeViewmodelLoadModuleMenuListClosure(mainActivity, this, controller)
                )

        } catch (e: Exception) {
                e.printStackTrace()
        }
    }


    // Maps OPEN to true and CLOSE to false on modelbottomsheetsingleswipe.
    fun modelBottomSheetStateChange(event :PopUpOpenCloseEvent){
        when(event){
            PopUpOpenCloseEvent.CLOSE-> modelbottomsheetsingleswipe=false
            PopUpOpenCloseEvent.OPEN-> modelbottomsheetsingleswipe=true
        }
    }


    // Internal, so the nav bar closure in this module can publish into it; navBarMenuList is the
    // read-only view.
    internal val _navBarMenuList : MutableStateFlow<NavBarMenuListState> = MutableStateFlow(NavBarMenuListState())
    val navBarMenuList : StateFlow<NavBarMenuListState> = _navBarMenuList.asStateFlow()
    // Same pattern as LoadModuleMenuList: it returns at once and the closure runs on the Default
    // dispatcher.
    fun LoadNavBarMenuList(mainActivity: MainActivity) {
        val controller = MenuStatusController(mainActivity)
        try {
                viewModelScope.launch(
                    Dispatchers.Default,
                    block = HomeViewmodelLoadNavBarMenuListClosure(mainActivity, this, controller)
                )

        } catch (e: Exception) {
                e.printStackTrace()
        }
    }


    val rate_us = mutableStateOf(false)



    // Reads APP_VERSION_ID from shared preferences. At 0 it calls onFailureState right away,
    // without any request. Otherwise Retrofit's enqueue runs the request in the background, and
    // the closure holding both callbacks gets the outcome later.
    fun ChapterwiseVideoApi(chapterwise_viewmodelObj : chapterwise_viewmodelclass,booknum: Int, chapernum : Int, onResponceState: (Response<com.velrovan.rsvbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo>) -> Unit,
                            onFailureState: () -> Unit
    ){
        val app_version_id = utils.sharedHelper.getInt(context, "APP_VERSION_ID")
        if(app_version_id!=0){
            chapterwise_viewmodelObj.chapterwise_video_api(
                app_version_id.toString(), booknum.toString(),
                chapernum.toString()
            ).enqueue(
                HomeViewmodelChapterwiseVideoApiClosure(
                    onResponceState,
                    onFailureState,
                )
            )
        }else{
            onFailureState()
        }
    }


    // Runs one startup stage per call, picked by readingScreenState. The stages this method sets
    // go BOOKLIST, CHAPTERWISETITLE, VERSELIST, SUBSCRIPTIONAPICALL, READINGSCREENDATEUPDATE, then
    // CLOSE. It suspends while the title and verse jobs run, so the caller needs a coroutine and
    // must call again to reach the next stage.
    suspend fun ReadingScreenDataStoreINQueue(biblebookviewmodel_obj : BibleViewModel, verModel:verse_viewModel,
                                              mainActivity: MainActivity,
                                              internetIsAvilable : Boolean,
                                              chapterwise_viewmodelObj : chapterwise_viewmodelclass,
                                              reportverse_viewmodel_obj : reportverse_viewmodel
                                              ){

        println("ReadingScreenStateLoading "+readingScreenState)
        when(readingScreenState){
            ReadingScreenDataState.OTHERS -> {
                // Leaving OTHERS is up to the closure passed as onFinished; this branch sets no
                // stage itself.
                OtherStateInQueue(mainActivity, HomeViewmodelReadingScreenDataStoreINQueueClosure2)
            }
            ReadingScreenDataState.BOOKLIST -> {
                // The book names load only while readName is empty. A null result or an exception
                // leaves it empty, and the stage still moves on.
                if (readName.isEmpty()) {
                    try {
                        // Resolves to the member BibleBookEvent below, which forwards to
                        // BibleViewModel.BibleBookEvents with bookNum 0.
                        val bookDetailList= BibleBookEvent(
                            BibleBookEvent.BookList,
                            biblebookviewmodel_obj
                        ).BookDetailList
                        if (bookDetailList != null) {
                            readName.addAll(bookDetailList)
                        }
                    } catch (e: Exception) {

                    }
                }
                readingScreenState = ReadingScreenDataState.CHAPTERWISETITLE
            }
            is ReadingScreenDataState.CHAPTERWISETITLE -> {
                // Runs the title job in a new IO scope and waits for it with join. Once join
                // returns the job is in a final state, whether it finished or was cancelled, so
                // isCompleted is true and the stage moves to VERSELIST.
                val job = CoroutineScope(Dispatchers.IO).launch(
                    block = HomeViewmodelReadingScreenDataStoreINQueueJobClosure(mainActivity)
                )
                job.join()
                if(job.isCompleted){
                    readingScreenState = ReadingScreenDataState.VERSELIST
                }
            }
            is ReadingScreenDataState.VERSELIST -> {
                println("Comming Inside Called versevalues--> "+versevalues.size +" readingScreenState --> "+readingScreenState)
                // The full verse list is loaded only once. Any exception jumps to
                // SUBSCRIPTIONAPICALL; after a successful load, the passed closure decides the
                // next stage.
                if (versevalues.isEmpty()) {
                    try {
                        LoadVerseDataToList(verseViewmodelObj = verModel, HomeViewmodelReadingScreenDataStoreINQueueClosure3)
                    } catch (e: ConcurrentModificationException) {
                        readingScreenState = ReadingScreenDataState.SUBSCRIPTIONAPICALL
                    } catch (e: Exception) {
                        readingScreenState = ReadingScreenDataState.SUBSCRIPTIONAPICALL
                    }
                } else {
                    readingScreenState = ReadingScreenDataState.SUBSCRIPTIONAPICALL
                }
            }
            is ReadingScreenDataState.SUBSCRIPTIONAPICALL -> {
                // With a connection, the network work runs in a viewModelScope coroutine. That
                // coroutine sets READINGSCREENDATEUPDATE at its start, not when the calls end, so
                // this method returns without waiting for them.
                if (internetIsAvilable) {
                    viewModelScope.launch {
                        readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                       // Skipped when subscriptionviewmodel is null; otherwise the subscription
                       // closure runs on the IO dispatcher and is given the activity and this view
                       // model.
                       subscriptionviewmodel?.apply {
                           withContext(
                               Dispatchers.IO,
                               HomeViewmodelReadingScreenDataStoreINQueueClosure4x1(mainActivity, this@homeViewmodel)
                           )
                       }

                        if (checkForInternet(context = mainActivity)) {
                            // With no saved time (value 0), the daily calls run at once. Otherwise
                            // they run only when at least one whole day has passed since the saved
                            // time.
                            if (utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_DAILYVERSE") != 0L) {
                                val current_date = Calendar.getInstance().timeInMillis
                                val saved_date = utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_DAILYVERSE")
                                val diff_in_millis = (current_date - saved_date)
                                // Whole days since the last daily run: 1000*60*60*24 = 86,400,000
                                // ms per day. A gap of 30 hours (108,000,000 ms) gives 1 and the
                                // calls run; 23 hours gives 0 and they are skipped.
                                val days = (diff_in_millis / (1000 * 60 * 60 * 24)).toInt()
                                val hours = ((diff_in_millis - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)).toInt()
                                val minutes = ((diff_in_millis - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60)).toInt()
                                if (days >= 1) {
                                    println("API_HIT_RESTRICTION ELSE IF --> API_HIT_DATE_DAILYVERSE || ${utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_DAILYVERSE")} ")
                                    withContext(
                                        Dispatchers.IO,
                                        HomeViewmodelReadingScreenDataStoreINQueueClosure4x2x1(this@homeViewmodel, reportverse_viewmodel_obj, verModel)
                                    )
                                    withContext(
                                        Dispatchers.IO,
                                        HomeViewmodelReadingScreenDataStoreINQueueClosure4x2x2(mainActivity, biblebookviewmodel_obj, this@homeViewmodel)
                                    )
                                    // Saved only after both closures return, so the next daily run
                                    // waits at least 24 hours from this point.
                                    utils.sharedHelper.putLong(mainActivity, "API_HIT_DATE_DAILYVERSE", Calendar.getInstance().timeInMillis)
                                }
                            } else {
                                println("API_HIT_RESTRICTION IF --> API_HIT_DATE_DAILYVERSE || ${utils.sharedHelper.getLong(mainActivity, "API_HIT_DATE_DAILYVERSE")} ")
                                withContext(
                                    Dispatchers.IO,
                                    HomeViewmodelReadingScreenDataStoreINQueueClosure4x2x1(this@homeViewmodel, reportverse_viewmodel_obj, verModel)
                                )
                                withContext(
                                    Dispatchers.IO,
                                    HomeViewmodelReadingScreenDataStoreINQueueClosure4x2x2(mainActivity, biblebookviewmodel_obj, this@homeViewmodel)
                                )
                                utils.sharedHelper.putLong(mainActivity, "API_HIT_DATE_DAILYVERSE", Calendar.getInstance().timeInMillis)
                            }
                        }
                        // Runs the chapterwise video closure only on the first pass in this
                        // process, then sets the flag so later passes skip it.
                        if(chapterwiseVideoApiHit==0){
                            withContext(
                                Dispatchers.IO,
                                HomeViewmodelReadingScreenDataStoreINQueueClosure4x3(
                                    mainActivity,
                                    this@homeViewmodel,
                                    chapterwise_viewmodelObj
                                )
                            )
                            chapterwiseVideoApiHit=1
                        }
                    }
                } else {
                    // Without a connection, all network calls are skipped and the next stage comes
                    // straight away.
                    readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
                }
            }
            is ReadingScreenDataState.READINGSCREENDATEUPDATE -> {
                // Launches the load-state closure for this stage, sets CLOSE, and opens the
                // APPACTIVITY popup; the popup is set nowhere else in this file.
                ReadingScreenDataLoadState(ReadingScreenDataState.READINGSCREENDATEUPDATE)
                readingScreenState = ReadingScreenDataState.CLOSE
                autoPopupShow=AutoPopupStates.APPACTIVITY
            }
            is ReadingScreenDataState.CLOSE -> {
                // Every later call relaunches the closure with CLOSE and leaves the stage as it
                // is.
                ReadingScreenDataLoadState(ReadingScreenDataState.CLOSE)
            }

        }

    }

    // Returns at once; the closure runs on the Default dispatcher and is given the state and this
    // view model.
    fun ReadingScreenDataLoadState(state : ReadingScreenDataState){

        viewModelScope.launch(
            Dispatchers.Default,
            block = HomeViewmodelReadingScreenDataLoadStateClosure(state, this)
        )

    }
    // Restores the saved book and chapter, and writes a default for any of five style preferences
    // whose stored string is empty, copying that default into its Compose state. The first call in
    // a process also loads all style values from preferences. onFinished runs last, even if the
    // book and chapter restore threw.
    fun OtherStateInQueue(mainActivity: MainActivity, onFinished :()->Unit) {
        try {
            // While utils.readingplanScreenHandler holds the reading-plan description route,
            // utils.booknum and chapernum are left as they are instead of being read from
            // preferences.
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                utils.booknum.value = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
                chapernum.value = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (utils.sharedHelper.getString(mainActivity, "textsize") == "") {
            utils.sharedHelper.putString(
                mainActivity,
                "textsize",
                utils.textcontent.toString()
            )
            // The value was just written, so the !! holds; toFloat throws NumberFormatException if
            // utils.textcontent's text is not a number.
            sliderPosition.value = utils.sharedHelper.getString(mainActivity, "textsize")!!.toFloat()
        }
        if (utils.sharedHelper.getString(mainActivity, utils.fontis) == "") {
            utils.sharedHelper.putString(
                mainActivity,
                utils.fontis,
                mainActivity.resources.getString(R.string.fontfamily_euphemia)
            )
            share_pref_valueis.value =
                utils.sharedHelper.getString(mainActivity, utils.fontis)!!
        }

        // The check is on the Compose state, not the preference. Defaults: APPTYPE 1 with APPTHEME
        // 5 gives "#043153", other APPTYPE 1 gives "#3e54af", and any other APPTYPE gives
        // "#009000".
        if (theme.value == "") {
            utils.sharedHelper.putString(
                mainActivity,
                utils.theme,
                if (utils.APPTYPE == 1) {
                    if (utils.APPTHEME == 5) "#043153" else "#3e54af"
                } else "#009000"
            )
            theme.value = utils.sharedHelper.getString(mainActivity, utils.theme)!!
        }
        if (utils.sharedHelper.getString(mainActivity, "font_space") == "") {
            utils.sharedHelper.putString(
                mainActivity,
                "font_space",
                utils.letterlinespacing.toString()
            )
            // The key "font_space" holds utils.letterlinespacing and feeds fontSpacing, while
            // "letterspace" below holds utils.lineHightspacing and feeds lineheight; keep these
            // pairs as written.
            fontSpacing.floatValue = utils.sharedHelper.getString(mainActivity, "font_space")!!.toFloat()
        }
        if (utils.sharedHelper.getString(mainActivity, "letterspace") == "") {
            utils.sharedHelper.putString(
                mainActivity,
                "letterspace",
                utils.lineHightspacing.toString()
            )
            lineheight.floatValue = utils.sharedHelper.getString(mainActivity, "letterspace")!!.toFloat()
        }

        // onetimevariable is 0 only until this block sets it to 1, so all style states are read
        // from preferences once per process.
        if (onetimevariable == 0) {
            ticksetter.value = "#000000"
            // If the stored font value is a path to a file that exists, only the file name is
            // kept; otherwise the stored text is used as is. The !! throws if the preference is
            // missing.
            share_pref_valueis.value  = if (!File(utils.sharedHelper.getString(mainActivity, utils.fontis)!!)
                    .exists()
            ) utils.sharedHelper.getString(mainActivity, utils.fontis)!! else File(
                utils.sharedHelper.getString(mainActivity, utils.fontis)
            ).name
            lineheight.floatValue = utils.sharedHelper.getString(mainActivity, "letterspace")!!.toFloat()
            theme.value = utils.sharedHelper.getString(mainActivity, utils.theme)!!
            fontSpacing.floatValue = utils.sharedHelper.getString(mainActivity, "font_space")!!.toFloat()
            sliderPosition.floatValue = utils.sharedHelper.getString(mainActivity, "textsize")!!.toFloat()
            onetimevariable = 1
        }
        onFinished()

    }

    // GetCorrectData may return null, and then the safe call skips the request without any
    // callback. The device id comes from utils.GetDevice_UDID, and the other request fields are
    // fixed strings.
    fun GetCorrectVerseAPI( reportverse_viewmodel_obj : reportverse_viewmodel,context: Context,verse_viewModel_obj : verse_viewModel){
        reportverse_viewmodel_obj.GetCorrectData(
            device_type = "Android",
            package_name = "com.velrovan.rsvbible",
            device_id = utils.GetDevice_UDID (context),
            android_app_version = "1.1.5",
            ios_app_version = "",
            app_id = "1"
        )?.enqueue(
            HomeViewmodelGetCorrectVerseAPIClosure(verse_viewModel_obj)
        )
    }


    // Launches the verse loading closure on the IO dispatcher in viewModelScope and waits for it
    // with join. isCompleted is then true, including for a cancelled job, so onFinished runs; an
    // exception thrown here is printed, and onFinished is skipped.
    suspend fun LoadVerseDataToList(verseViewmodelObj: verse_viewModel,onFinished :()->Unit){
        try {
            println("Comming Inside "+versevalues.size)

            var job = viewModelScope.launch(
                Dispatchers.IO,
                block = HomeViewmodelLoadVerseDataToListJobClosure(verseViewmodelObj)
            )
            job.join()
           try {
               if (job.isCompleted) {
                   job.cancel()
                   println("Comming Inside Completed "+versevalues.size)
                   onFinished()
               }

           }catch (e: Exception){
               e.printStackTrace()
           }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    // Changed only through modelBottomSheetStateChange: OPEN sets true, CLOSE sets false.
    var modelbottomsheetsingleswipe by mutableStateOf(false)

    // Returns an integer representing the current testament based on the provided pagerState
    fun getCurrentTestament(pagerState : PagerState) : State<Int> {
        // derivedStateOf reruns the closure only when the pager state it reads changes, and
        // readers recompose only when the resulting Int changes. Each call builds a new derived
        // state object.
        return derivedStateOf(HomeViewmodelGetCurrentTestamentClosure(pagerState))
    }




    // Passes the event and bookNum, default 0, to BibleViewModel.BibleBookEvents and returns its
    // result unchanged.
    fun BibleBookEvent(
        event: BibleBookEvent,
        biblebookviewmodel_obj : BibleViewModel,
        bookNum: Int = 0
    ): BookListEventReturnType {
        return biblebookviewmodel_obj.BibleBookEvents(event, bookNum = bookNum)
    }



    var showSnacBar by mutableStateOf(false)

    // Maps OPEN to true and CLOSE to false on showSnacBar.
    fun snacBarStateHandle(state  : PopUpOpenCloseEvent){
        when(state){
            PopUpOpenCloseEvent.CLOSE->{showSnacBar= false}
        PopUpOpenCloseEvent.OPEN->{showSnacBar= true}}
    }

    var commentrypopup by mutableStateOf(false)
    var note by mutableStateOf("")

    // Each new instance resets the process-wide autoScrollController to its defaults. It then
    // schedules the icon change on this class's IO scope, but only when the first menu value read
    // is 0.
    init {

        autoScrollController= AUTOSCROLL_EVENTS()
        coroutineScope.launch(Dispatchers.IO) {
            // Calculate the next festival date
            val calendar = Calendar.getInstance()
            val currentFestival = AppIconChangeObj.getMenuName().first()
            if (currentFestival.toLong() != 0L) return@launch

            // Assumes the pair is (day, month counted from 1), because the month has 1 subtracted
            // for Calendar's zero-based MONTH; for example (25, 12) gives day 25 and MONTH 11. The
            // year and time of day stay as they are now.
            val nextFestivalDate = getNextFestivalDate(calendar, AppIconChangeObj.getMenuName().first().toLong())
            calendar.set(Calendar.DAY_OF_MONTH, nextFestivalDate.first)
            calendar.set(Calendar.MONTH, nextFestivalDate.second - 1)

            // If the festival month is before the current month, move to the next year
            if (Calendar.getInstance().get(Calendar.MONTH) > calendar.get(Calendar.MONTH)) {
                calendar.add(Calendar.YEAR, 1)
            }

            // Hands the built calendar and the shared AppIconChange object to the scheduler, with
            // state true.
            scheduleIconChange(
                mainActivity = context,
                calendar = calendar,
                state = true, appIconChangeObj = AppIconChangeObj

            )
        }
    }


    fun NoteEventHandler(addedNotes : String){
        note = addedNotes
    }


    // Maps OPEN to true and CLOSE to false on commentrypopup.
    fun CommentryPopupEventHandle(event: PopUpOpenCloseEvent){
        when(event){
            PopUpOpenCloseEvent.CLOSE->{commentrypopup = false}
        PopUpOpenCloseEvent.OPEN->{commentrypopup = true}}
    }
    // Opens chapter index, taken as zero-based: the copy text shows chapernum + 1, so index 0 is
    // chapter 1. It first resets text-to-speech to verse 0 and closes popups, then saves the
    // chapter and tempbooknumber to preferences. It reads both back into state, loads verse 0's
    // text, and scrolls the list.
    fun onClickChapter(index: Int,mainActivity: MainActivity ,verModel:verse_viewModel,scope: CoroutineScope,
                       pagerStateforlazycolumn : LazyListState,marker: mark_viewModel,loadinDialogAds : MutableState<Boolean>,){


        readingScreenBottomAds=null
        // copy keeps isScrolling and both directions and only sets the touch state to IDLE.
        autoScrollController=autoScrollController.copy(TOUCHEVENT = TOUCHSTATE.IDLE)
        reintializeThemeSevenIndexvalue()
        utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
        tts_index.intValue = utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen",true )
        try {
            // The closing closure is launched on the caller's scope only while the book list popup
            // is showing.
            if(bookListPopup.currentState==true){
            scope.launch(block = HomeViewmodelOnClickChapterClosure())}
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The interstitial duration check runs only with a connection, and its closures get
            // the loading dialog flag and scope.
            if(checkForInternet(mainActivity)) {
                autoIntertialLoadEnbaleDurationCheck(
                    mainActivity,
                    HomeViewmodelOnClickChapterClosure2,
                    HomeViewmodelOnClickChapterClosure3(mainActivity, loadinDialogAds, scope)
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ChapterCountPopupEvent ( PopUpOpenCloseEvent.CLOSE)
        verseIndex.intValue = 0
        // Each value is written to preferences and then read back, so the Compose state always
        // matches what was saved.
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, index)
        chapernum.intValue = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, tempbooknumber)
        utils.booknum.value = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
        markbutton = marker.finder(utils.booknum.value, chapernum.intValue)
        // Verse 0 of the new chapter; a null or empty result becomes an empty AnnotatedString.
        val str = verModel.getverse(utils.booknum.value, chapernum.intValue,0)
        val anotherString = AnnotatedString(if (!str.isNullOrEmpty()) str else "")
        text.value = if (anotherString.isEmpty()) AnnotatedString("") else anotherString
        CommentryBibleDataLoader = true
        scope.launch(block = HomeViewmodelOnClickChapterClosure4(pagerStateforlazycolumn))
        modelBottomSheetStateChange(PopUpOpenCloseEvent.CLOSE)
    }

    // Runs the action for a tapped menu icon. Each of the eight icon ids in LoadBottomMenu has a
    // branch here, and any other id does nothing. Chapter and verse values stay zero-based in
    // routes and data calls.
    fun BottomPopupViewActions(
    icon:Int,navController: NavHostController,mainActivity: MainActivity,
    BookNameFromBookNum :String,loginApisObj: LoginApis, BookmarkObj: Bookmark_viewModel,
    noteViewmodelObject : Note_viewModel,
    ){
        when (icon) {
            R.drawable.comment -> {
                cencelbutton.value = false

                // The route segments are book, chapter, verse, each joined with "/".
                navController.navigate(Screen.commentview.route + "/" + utils.booknum.value + "/" + chapernum.value + "/" + verseIndex.value)

            }


            R.drawable.share -> {
                // Opens the image share sheet for the current verse and copies verseIndex into the
                // global verseindex before it opens.
                popUp_state.value = 0
                textClickChecker.value = -1
                sharebottomimages.value = true
                adView_CollapsibleBannerAds_ShareBottomSheet = null
                verseindex = verseIndex.value
                timerViewModel?.holdAdsPopupisOpen()

            }

            R.drawable.verse_report -> {
                // Background music is paused first; without a stored user_id the login prompt
                // shows instead of the report popup.
                BackGroundMusic(state = BackgroundMusicState.Pause, mainActivity = mainActivity)
                if (utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) {
                    LoginAuth = true
                } else {
                    versereport_popup.targetState = true
                }
            }

            R.drawable.n_copy -> {
                adchanger.value = false
                commonpopupvariable = "VerseCopyPopup"
                adView_BannerAds_popup = null
                // Example with APPTYPE not 2, book "John", chapernum 2 and verseIndex 15: "John 3
                // : 16", a blank line, then the verse text. With APPTYPE 2 the chapter is left
                // out.
                utils.CopyText(
                    mainActivity, BookNameFromBookNum + " " + (if (utils.APPTYPE != 2) chapernum.value + 1 else "") + " : " + (verseIndex.value + 1) + "\n\n" + verseContent.value
                )
            }

            R.drawable.n_bookmark -> {
                // Removal: for a logged-in user the server delete (type "2") is sent, and its
                // callback shows the snackbar and calls logouScreenChanges. The local bookmark is
                // deleted at once either way, without waiting for the server.
                if (Bookmark_button) {
                    adchanger.value = false
                    textClickChecker.value = -1
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_remove_from_bookmark)
                    Bookmark_button = false
                    commonpopupvariable = "Bookmarkpopup"
                    adView_BannerAds_popup = null

                    if (!utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) {
                        val version_id =
                            utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID")
                                .toString()
                        val book_id = utils.booknum.value.toString()
                        val chapter_id = chapernum.value.toString()
                        val verse_id = verseIndex.value.toString()
                        // The check above already excluded a null user_id, so the !! holds.
                        val user_id =
                            utils.sharedHelper.getString(mainActivity, "user_id")!!
                        deleteDatasApi(
                            mainActivity,
                            "2",
                            version_id,
                            book_id,
                            chapter_id,
                            verse_id,
                            user_id
                        ) {
                            snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
                            logouScreenChanges(mainActivity)
                        }
                    }
                    BookmarkObj.deleteBookmark(utils.booknum.value, chapernum.value, verseIndex.value

                    )
                } else {
                    // Adding: the bookmark records the current time and whether a connection
                    // exists at this moment. A logged-in user also gets a server add with the same
                    // type "2" as the delete, and the local insert runs either way.
                    adchanger.value = false
                    val calendar = Calendar.getInstance()
                    commonpopupvariable = "Bookmarkpopup"
                    timerViewModel?.holdAdsPopupisOpen()
                    adView_BannerAds_popup = null
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_bookmark_successfully)
                    alerttoastValue.value = false
                    Bookmark_button = true
                    val bookmarks = Bookmarks(
                        id = 0,
                        booknum = utils.booknum.value,
                        chapternum = chapernum.value,
                        versenum = verseIndex.value,
                        timestamp = calendar.timeInMillis,
                        isOnline = checkForInternet(context = mainActivity)
                    )
                    if (!utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) {
                        val app_udid = utils.GetDevice_UDID (context = mainActivity)
                        val app_name = mainActivity.resources.getString(R.string.app_name)
                        val version_id =
                            utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID")
                                .toString()
                        val book_id =utils.booknum.value.toString()
                        val chapter_id =chapernum.value.toString()
                        val verse_id =verseIndex.value.toString()
                        val user_id = utils.sharedHelper.getString(mainActivity, "user_id") ?: ""

                        loginApisObj.socialServiceAddDatatoApi(
                            mainActivity,
                            "2",
                            app_udid,
                            "android",
                            app_name,
                            "",
                            "",
                            version_id,
                            book_id,
                            chapter_id,
                            verse_id,
                            user_id
                        ) {
                            snacBarStateHandle(PopUpOpenCloseEvent.OPEN)
                            logouScreenChanges(mainActivity)
                        }
                    }
                    BookmarkObj.InsertBook(bookmarks)
                }
            }

            R.drawable.n_notes -> {
                commonpopupvariable = "AddNotePopup"
                // Prefills the note popup with the saved note for this verse, or with an empty
                // string when none exists.
                if (noteViewmodelObject.NoteChecker( utils.booknum.value, chapernum.value,verseIndex.value)) {
                    NoteEventHandler(noteViewmodelObject.getNote( utils.booknum.value, chapernum.value,verseIndex.value))
                } else {
                    NoteEventHandler("")
                }
            }

            R.drawable.n_verseeditor -> {
                // apicallonetime is 1 when verseeditorvalue already has entries and 0 when it is
                // empty.
                apicallonetime = if (verseeditorvalue.isNotEmpty()) 1 else 0
                // This route joins values with " /", a space before each slash, in the order
                // verse, book, chapter, unlike the comment route; the route pattern for
                // quotesImagecategory has to match that form.
                navController.navigate(Screen.quotesImagecategory.route + " /" + verseIndex.value + " /" + utils.booknum.value + " /" + chapernum.value);
            }

            R.drawable.n_versecompare -> {
                // The three compare lists are cleared before navigating, so the compare screen
                // starts empty; navigation happens only if navController is not destroyed.
                cencelbutton.value = false
                dataList.clear()
                selectedList.clear()
                tempList.clear()
                if (navController.isNotDestroyed()) {
                    navController.navigate(
                        Screen.versecompare.route,
                        HomeViewmodelBottomPopupViewActionsClosure3
                    )
                }
            }
        }
    }

}
