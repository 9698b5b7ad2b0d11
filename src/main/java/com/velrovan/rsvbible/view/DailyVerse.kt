/*
 * Daily verse screen and its loading pipeline. loadDailyVerseApi is a stage machine driven by the
 * global loaderContent. In the DAILYVERSE_API stage it requests the current year's verses along
 * with the stored update_version and hands the outcome to callback objects. In the ADD_LOCALLIST
 * stage it reads the stored rows, keeps those created up to now, and fills dailyversedatas.
 * daily_verse resets the loader and starts it once. VersContentsScreen shows a spinner while
 * progress is on and otherwise lists one card per day.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.Data
import com.velrovan.rsvbible.Entity.ApiEntity.dailyver_verse_by_year.dailyverse_list
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.Entity.roomEntity.verse
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.versevalues
import com.velrovan.rsvbible.view.receivers.convertToServerTime
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.concurrent.atomic.AtomicReference

/** The daily verses shown on the screen, newest first, up to today. */
val dailyversedatas = mutableStateListOf<DailyVerseList>()

/** Stage of the daily verse loader and whether its progress shows; it starts at the server's list (the reading screen's daily load). */
var loaderContent by mutableStateOf(DailyverseState.DAILYVERSE_API to true)

/**
 * Heading and text of one part of the day: verseAndBookName holds the verse text and the book name,
 * chapter and verses are zero-based.
 */
fun partOfDay_Verse(verseAndBookName: Pair<String, String>, chapter: Int, startVerse: Int, endVerse: Int): Pair<String, String> {
    // With no verse text the part has nothing to show, so the heading and the text both come back
    // empty and the book name is ignored.
    if (verseAndBookName.first.isEmpty()) return Pair("", "")
    // Zero-based indices are shown one-based: start 2 and end 4 give "3-5", while an end equal to
    // or before the start gives just "3".
    val verses = if (endVerse > startVerse) "${startVerse + 1}-${endVerse + 1}" else "${startVerse + 1}"
    // For example, ("text", book name) with chapter 2 gives the heading book name + " 3:3-5", with
    // the verse text second.
    return Pair("${verseAndBookName.second} ${chapter + 1}:$verses", verseAndBookName.first)
}

/** The text of a passage from the verse list; without a later end verse only the start verse. */
fun VerseErrorHandleIfEndVerseAvilable(verses: List<verse>, book: Int, chapter: Int, start: Int, end: Int): String {
    // An end not past the start collapses the range to the start verse alone, so a zero end still
    // yields one verse.
    val last = if (end > start) end else start
    // Keeps verses matching book, chapter and the inclusive range, in the list's order, maps each
    // through the closure and joins them with spaces. No match gives an empty string.
    return verses.filter { it.book_num == book && it.chapter_num == chapter && it.verse_num in start..last }
        .joinToString(" ", transform = DailyVerseVerseErrorHandleIfEndVerseAvilableClosure2)
}

/** The server's verses of the year (numbered from 1, the tables from 0) as table rows, with each part's text and "-Book chapter:verses". */
fun convertToRoomList(data: List<Data>?, bookViewModel: BibleViewModel, versevalues: MutableList<verse>): List<dailyverseEntity>? {
    // Server numbers arrive as one-based text. Each is parsed and lowered by one, and text that
    // does not parse counts as 1, which means index 0. For example, book "43", chapter "3", start
    // "16" and an empty end give book 42, chapter 2 and verse 15 alone.
    fun text(book: String, chapter: String, start: String, end: String) = VerseErrorHandleIfEndVerseAvilable(
        versevalues, (book.toIntOrNull() ?: 1) - 1, (chapter.toIntOrNull() ?: 1) - 1, (start.toIntOrNull() ?: 1) - 1, (end.toIntOrNull() ?: 1) - 1)
    fun details(book: String, chapter: String, start: String, end: String): String {
        // Unlike text(), the numbers shown keep the server's text. Start "16" with end "18" gives
        // "16-18", while an end that is missing, does not parse or is not larger gives "16".
        val verses = if ((end.toIntOrNull() ?: 0) > (start.toIntOrNull() ?: 0)) "$start-$end" else start
        // Only the book is looked up, by zero-based index. The result is a dash, the book name, a
        // space, then chapter and verses, for example "3:16-18".
        return "-${bookViewModel.getBookname((book.toIntOrNull() ?: 1) - 1)} $chapter:$verses"
    }
    // A null list gives null, not an empty list. Each item's first field is its id as an Int (0
    // when it is not numeric), and the raw id is kept too. Text and details follow for morning,
    // afternoon and evening, in that order.
    return data?.map {
        dailyverseEntity(
            it.id.toIntOrNull() ?: 0, it.aft_verse_enable, it.book_number_aft, it.book_number_eve, it.book_number_mrg,
            it.chapter_number_aft, it.chapter_number_eve, it.chapter_number_mrg, it.created_at, it.date_at,
            it.end_verse_number_aft, it.end_verse_number_eve, it.end_verse_number_mrg, it.eve_verse_enable, it.id,
            it.mrg_verse_enable, it.start_verse_number_aft, it.start_verse_number_eve, it.start_verse_number_mrg, it.update_version,
            text(it.book_number_mrg, it.chapter_number_mrg, it.start_verse_number_mrg, it.end_verse_number_mrg),
            details(it.book_number_mrg, it.chapter_number_mrg, it.start_verse_number_mrg, it.end_verse_number_mrg),
            text(it.book_number_aft, it.chapter_number_aft, it.start_verse_number_aft, it.end_verse_number_aft),
            details(it.book_number_aft, it.chapter_number_aft, it.start_verse_number_aft, it.end_verse_number_aft),
            text(it.book_number_eve, it.chapter_number_eve, it.start_verse_number_eve, it.end_verse_number_eve),
            details(it.book_number_eve, it.chapter_number_eve, it.start_verse_number_eve, it.end_verse_number_eve)
        )
    }
}

/** The share text of the day so far with one more part added. */
fun compainThreeDayPart(shareText: String?, partOfDay: String, heading: String, verse: String): String =
    (shareText ?: "") + "$partOfDay\n$verse\n$heading\n\n"

/**
 * Runs the Retrofit call asynchronously and routes its outcome to the three callbacks through
 * small closure objects. enqueue returns at once, so the caller carries on before any result
 * arrives.
 */
fun GetDailyverseListByYear(
    call: Call<dailyverse_list>,
    onResponse: (Response<dailyverse_list>) -> Unit,
    onFailure: (Throwable) -> Unit,
    onException: (Exception) -> Unit
) {
    call.enqueue(object : Callback<dailyverse_list> {
        override fun onResponse(call: Call<dailyverse_list>, response: Response<dailyverse_list>) {
            // An exception thrown while handling a response goes to onException instead of
            // propagating out of the callback.
            try {
                DailyVerseGetDailyverseListByYearOnResponseClosure1x1(onResponse, response)()
            } catch (e: Exception) {
                DailyVerseGetDailyverseListByYearOnResponseClosure1x2(onException)(e)
            }
        }

        // Network or conversion failures arrive here. onFailure handles them, and an exception
        // thrown by that handling also goes to onException.
        override fun onFailure(call: Call<dailyverse_list>, t: Throwable) {
            try {
                DailyVerseGetDailyverseListByYearOnFailureClosure1x1(onFailure, t)()
            } catch (e: Exception) {
                DailyVerseGetDailyverseListByYearOnFailureClosure1x2(onException)(e)
            }
        }
    })
}

/**
 * Steps the loader: the year's verses from the server, then the stored verses up to today into
 * dailyversedatas, then the notification alarm and the closed loader.
 */
suspend fun loadDailyVerseApi(
    mainActivity: MainActivity,
    dailyverseByYearViewmodel: dailyverse_by_year_viewmodel,
    dailyVerseViewModel: dailyverse_viewmodel,
    bookViewModel: BibleViewModel,
    scope: CoroutineScope
) {
    // Any stage other than these two does nothing, so a call made in another stage returns at
    // once.
    when (loaderContent.first) {
        DailyverseState.DAILYVERSE_API -> {
            // Stored rows are read on the IO dispatcher. The first row's update_version goes with
            // the request, and an empty string goes when nothing is stored.
            val stored = withContext(Dispatchers.IO) { dailyVerseViewModel.getDailyverseState() }
            // The year comes from the device calendar. This stage only enqueues the request and
            // returns, and what happens next is left to the three callback objects, which receive
            // the same view models, scope and activity.
            GetDailyverseListByYear(
                dailyverseByYearViewmodel.daily_verse_by_year(
                    Calendar.getInstance().get(Calendar.YEAR).toString(),
                    stored.firstOrNull()?.update_version ?: ""
                ),
                DailyVerseLoadDailyVerseApiClosure3x1(dailyVerseViewModel, bookViewModel, scope, mainActivity, dailyverseByYearViewmodel),
                DailyVerseLoadDailyVerseApiClosure3x2(scope, mainActivity, dailyverseByYearViewmodel, dailyVerseViewModel, bookViewModel),
                DailyVerseLoadDailyVerseApiClosure3x3(scope, mainActivity, dailyverseByYearViewmodel, dailyVerseViewModel, bookViewModel)
            )
        }
        DailyverseState.ADD_LOCALLIST -> {
            // "Now" is taken after convertToServerTime has adjusted the calendar, so rows whose
            // created_at lies beyond that adjusted time are left out.
            val today = Calendar.getInstance().apply { convertToServerTime() }.timeInMillis
            val stored = withContext(Dispatchers.IO) { dailyVerseViewModel.getDailyverseState() }.filter { it.created_at <= today }
            // The list is cleared before it is filled, so repeated runs replace its contents
            // instead of adding the same days again.
            dailyversedatas.clear()
            dailyversedatas.addAll(stored.map {
                // Number fields parse to Int, with 0 for bad text. Book names are looked up at
                // number - 1, with index 0 when the text does not parse. Each part pairs its
                // stored text with its book name, the shape partOfDay_Verse expects.
                DailyVerseList(
                    it.id, it.aft_verse_enable, it.book_number_aft.toIntOrNull() ?: 0, it.book_number_eve.toIntOrNull() ?: 0,
                    it.book_number_mrg.toIntOrNull() ?: 0, it.chapter_number_aft.toIntOrNull() ?: 0, it.chapter_number_eve.toIntOrNull() ?: 0,
                    it.chapter_number_mrg.toIntOrNull() ?: 0, it.created_at, it.date_at, it.end_verse_number_aft.toIntOrNull() ?: 0,
                    it.end_verse_number_eve.toIntOrNull() ?: 0, it.end_verse_number_mrg.toIntOrNull() ?: 0, it.eve_verse_enable, it.s_id,
                    it.mrg_verse_enable, it.start_verse_number_aft.toIntOrNull() ?: 0, it.start_verse_number_eve.toIntOrNull() ?: 0,
                    it.start_verse_number_mrg.toIntOrNull() ?: 0, it.update_version,
                    Pair(it.morningverse, bookViewModel.getBookname((it.book_number_mrg.toIntOrNull() ?: 1) - 1)),
                    Pair(it.AfterNoonVerse, bookViewModel.getBookname((it.book_number_aft.toIntOrNull() ?: 1) - 1)),
                    Pair(it.EveningVerse, bookViewModel.getBookname((it.book_number_eve.toIntOrNull() ?: 1) - 1))
                )
            })
            // Two follow-up jobs are launched without being awaited. The first runs on the IO
            // dispatcher and receives only the activity. The second runs in the scope's own
            // context and receives the same view models, scope and activity that this function
            // takes.
            scope.launch(Dispatchers.IO, block = DailyVerseLoadDailyVerseApiClosure4x1(mainActivity))
            scope.launch(block = DailyVerseLoadDailyVerseApiClosure4x2(mainActivity, dailyverseByYearViewmodel, dailyVerseViewModel, bookViewModel, scope))
        }
        else -> {}
    }
}

/**
 * Entry composable of the daily verse route. It takes the view models from the activity so they
 * are shared with other screens of that activity, fills the shared verse list if it is empty, and
 * starts the loader.
 */
@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    val dailyverseByYearViewmodel = ViewModelProvider(mainActivity).get(dailyverse_by_year_viewmodel::class.java)
    val dailyVerseViewModel = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)
    val bookViewModel = ViewModelProvider(mainActivity).get(BibleViewModel::class.java)
    val scope = rememberCoroutineScope()
    // The shared verse list is filled once, as the menu home does; the passages' text comes from it.
    if (versevalues.isNullOrEmpty()) {
        val allverse_prefer = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
        // This load runs synchronously during composition. On later compositions the list is no
        // longer empty, so the load is skipped.
        versevalues.addAll(allverse_prefer.displayAllverseList())
    }
    // The key never changes, so this runs once each time the screen enters composition. Resetting
    // to the first stage with progress on keeps a stage left over from an earlier visit from being
    // reused.
    LaunchedEffect(key1 = true) {
        loaderContent = DailyverseState.DAILYVERSE_API to true
        loadDailyVerseApi(mainActivity, dailyverseByYearViewmodel, dailyVerseViewModel, bookViewModel, scope)
    }
    // The screen is drawn at once and reads the global state, so it shows the spinner until the
    // loader turns progress off.
    VersContentsScreen(mainActivity, navController, scope)
}

/**
 * Scaffold with a themed top bar and the day list. The theme colour and the dark flag are read
 * from shared preferences on every composition.
 */
@Composable
fun VersContentsScreen(mainActivity: MainActivity, navController: NavHostController, scope: CoroutineScope) {
    val context: Context = mainActivity
    // A stored colour string is parsed as it stands; only a null or empty value uses the default.
    val theme = Color(android.graphics.Color.parseColor(
        // with no saved theme the default colour is used, as on the other screens
        utils.sharedHelper.getString(context, utils.theme).let { if (it.isNullOrEmpty()) "#3e54af" else it }))
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    val isTab = ScreenOreientation(context)
    // Both flags are handed to every card closure, which may set them. toast shows an alert
    // message, and loadIssueHandler keeps the spinner up.
    val toast = remember { mutableStateOf(false) }
    val loadIssueHandler = remember { mutableStateOf(false) }
    // Because it is remembered, the "today" that cards receive is fixed when the screen first
    // composes and stays the same for as long as the screen remains in composition.
    val todayTimeStamp = remember { Calendar.getInstance().apply { convertToServerTime() } }
    // The theme colour and a copy at 70% alpha, passed to every card.
    val colosList = listOf(theme, theme.copy(alpha = 0.7f))

    Scaffold(
        topBar = {
            TopAppBar(backgroundColor = if (isDark) Color.Black else theme) {
                IconButton(onClick = DailyVerseVersContentsScreenClosure1x1x1x1(navController)) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Text(
                    text = mainActivity.resources.getString(R.string.daily_verse),
                    modifier = Modifier.weight(1f).clickable(onClick = DailyVerseVersContentsScreenClosure1x1x1x2),
                    color = Color.White,
                    fontSize = utils.textcontent.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding).background(if (isDark) Color.Black else Color.White)) {
            // Either flag replaces the list with the spinner, so a card action can hide the list
            // by setting loadIssueHandler.
            if (loaderContent.second || loadIssueHandler.value) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center), color = theme)
            } else if (isTab) {
                // Tablets get a fixed two-column grid and phones a single column. Both build one
                // item per entry of dailyversedatas and pass the same state to the item closure.
                LazyVerticalGrid(columns = GridCells.Fixed(2)) {
                    items(dailyversedatas.size) {
                        // A closure object is built for each item and invoked with the lazy item
                        // scope and the item's index.
                        DailyVerseVersContentsScreenClosure1x5x1(todayTimeStamp, mainActivity, theme, toast, loadIssueHandler,
                            scope, navController, isDark, isTab, colosList)(this, it)
                    }
                }
            } else {
                LazyColumn {
                    items(dailyversedatas.size) {
                        DailyVerseVersContentsScreenClosure1x6x1(todayTimeStamp, mainActivity, theme, toast, loadIssueHandler,
                            scope, navController, isDark, isTab, colosList)(this, it)
                    }
                }
            }
            if (toast.value) {
                // Keyed on the flag, the effect shows the message once and then resets the flag,
                // which removes the effect until the flag is set again.
                LaunchedEffect(key1 = toast.value) {
                    utils.ToastMessage(mainActivity, utils.ALERTCONTENT)
                    toast.value = false
                }
            }
        }
    }
}

/**
 * Card for one day: a themed date header followed by three section closures, all sharing one
 * button-row factory.
 */
@Composable
fun TodayView(
    theme: Color,
    dateFormat: String,
    index: Int,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    scope: CoroutineScope,
    navController: NavHostController,
    isDark: Boolean,
    alertPopup: MutableState<Pair<Int?, String?>>? = null,
    modifier2: Modifier = Modifier,
    isTab: Boolean
) {
    // A fresh holder is made on every composition and handed to all three sections, so they read
    // and write one share value.
    val shareVerseDetails = AtomicReference<String?>(null)
    // Binds the day's index, navigation, popup and flag state once, so each section only supplies
    // its modifier and its part code.
    val buttonCollections: @Composable (Modifier, String) -> Unit = { modifier, now ->
        ButtonCollections(modifier, now, index, mainActivity, alertPopup, loadIssueHandler, scope, navController, toast)
    }
    Card(modifier = modifier2, shape = RoundedCornerShape(8.dp), backgroundColor = if (isDark) Color.DarkGray else Color.White) {
        Column {
            Text(
                text = dateFormat,
                modifier = Modifier.fillMaxWidth().background(theme).padding(10.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = utils.textcontent.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Only the first section is given a modifier, and the three sections are invoked in
            // this order.
            DailyVerseTodayViewClosure1x1x2x1x1(index, dateFormat, mainActivity, shareVerseDetails, isDark, isTab, buttonCollections, Modifier)()
            DailyVerseTodayViewClosure1x1x2x1x2(index, dateFormat, mainActivity, shareVerseDetails, isDark, isTab, buttonCollections)()
            DailyVerseTodayViewClosure1x1x2x1x3(index, dateFormat, mainActivity, shareVerseDetails, isDark, isTab, buttonCollections)()
        }
    }
}

/** Read, copy and share of one part of the day ("1" morning, "2" afternoon, "3" evening). */
@Composable
fun ButtonCollections(
    modifier: Modifier,
    now: String,
    index: Int,
    mainActivity: MainActivity,
    alertPopup: MutableState<Pair<Int?, String?>>?,
    loadIssueHandler: MutableState<Boolean>,
    scope: CoroutineScope,
    navController: NavHostController,
    toast: MutableState<Boolean>
) {
    // Each button gets its own closure built from the part code and the day's index. Read also
    // gets navigation, the scope and the loading flag, copy gets the toast flag, and share gets
    // only the popup, the part code and the index.
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        IconButton(onClick = DailyVerseTodayViewButtonCollectionsClosure1x1x1x1x1(now, index, mainActivity, alertPopup, loadIssueHandler, scope, navController)) {
            Icon(painterResource(R.drawable.n_bible), contentDescription = null, modifier = Modifier.size(22.dp))
        }
        IconButton(onClick = DailyVerseTodayViewButtonCollectionsClosure1x1x1x1x2(alertPopup, now, index, mainActivity, toast)) {
            Icon(painterResource(R.drawable.copy), contentDescription = null, modifier = Modifier.size(22.dp))
        }
        IconButton(onClick = DailyVerseTodayViewButtonCollectionsClosure1x1x1x1x3x1(alertPopup, now, index)) {
            Icon(painterResource(R.drawable.ic_share), contentDescription = null, modifier = Modifier.size(22.dp))
        }
    }
}

/**
 * Card for another day: a date header and a pager with one page per enabled part of the day. The
 * callbacks receive the part code belonging to the page's buttons.
 */
@Composable
fun OtherDays(
    theme: Color,
    index: Int,
    date: String,
    isDark: Boolean,
    mainActivity: MainActivity,
    dailyVerseIssue: (String) -> Unit,
    dailyVerseTip: (String) -> Unit,
    dailyverseDelete: (String) -> Unit,
    isTab: Boolean
) {
    // The pages are the parts of the day that are on.
    val countOfAvilableverse = ArrayList<String>()
    // index must be valid in dailyversedatas or the lookup throws. A part counts only when its
    // flag is exactly 1, and codes are added in morning, afternoon, evening order. With morning
    // off and the others on, the pages hold "2" and "3".
    if (dailyversedatas[index].mrg_verse_enable == 1) countOfAvilableverse.add("1")
    if (dailyversedatas[index].aft_verse_enable == 1) countOfAvilableverse.add("2")
    if (dailyversedatas[index].eve_verse_enable == 1) countOfAvilableverse.add("3")
    // The pager closure is given the list of codes to derive the page count. With every part off,
    // that list is empty.
    val pagerState = rememberPagerState(pageCount = DailyVerseOtherDaysPagerStateClosure1x1x1x1(countOfAvilableverse))
    // Fixes the three callbacks, so each page only supplies its modifier and its part code.
    val iconUi: @Composable (Modifier, String) -> Unit = { modifier, now ->
        IconUi(modifier, now, dailyVerseIssue, dailyVerseTip, dailyverseDelete)
    }
    Card(modifier = Modifier.padding(10.dp), shape = RoundedCornerShape(8.dp), backgroundColor = if (isDark) Color.DarkGray else Color.White) {
        Column {
            Text(
                text = date,
                modifier = Modifier.fillMaxWidth().background(theme).padding(10.dp),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                fontSize = utils.textcontent.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Each page gets its page number together with the list of codes, so it can pick its
            // own part.
            HorizontalPager(state = pagerState) { page ->
                DailyVerseOtherDaysClosure1x1x1x1(countOfAvilableverse, index, isDark, mainActivity, isTab, iconUi)(this, page)
            }
        }
    }
}

/**
 * Row of read, copy and share icons. Each click passes now unchanged to its callback, so one set
 * of callbacks serves every part.
 */
@Composable
fun IconUi(
    modifier: Modifier,
    now: String,
    onClickRead: (String) -> Unit,
    onClickCopyButton: (String) -> Unit,
    onClickShareButton: (String) -> Unit
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        IconButton(onClick = DailyVerseOtherDaysIconUiClosure1x1x1x1(onClickRead, now)) {
            Icon(painterResource(R.drawable.n_bible), contentDescription = null, modifier = Modifier.size(22.dp))
        }
        IconButton(onClick = DailyVerseOtherDaysIconUiClosure1x1x2x1(onClickCopyButton, now)) {
            Icon(painterResource(R.drawable.copy), contentDescription = null, modifier = Modifier.size(22.dp))
        }
        IconButton(onClick = DailyVerseOtherDaysIconUiClosure1x1x3x1(onClickShareButton, now)) {
            Icon(painterResource(R.drawable.ic_share), contentDescription = null, modifier = Modifier.size(22.dp))
        }
    }
}

/** One part of the day: its name, the verse text, the heading and its buttons. */
@Composable
fun PartOfDay(
    dayofverse: String,
    verse: String,
    shouldAppearDark: Boolean,
    part_of_day: String,
    isSelected: Boolean = false,
    iconUi: @Composable (Modifier) -> Unit,
    isTab: Boolean
) {
    // Colours follow the flag passed in, not the system theme.
    val textColor = if (shouldAppearDark) Color.White else Color.Black
    Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        Text(text = part_of_day, color = textColor, fontWeight = if (isSelected) FontWeight.ExtraBold else FontWeight.Bold,
            fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        // On tablets the verse text is 2 units larger than the stored base size, while the other
        // lines keep the default size.
        Text(text = verse, modifier = Modifier.padding(vertical = 8.dp), color = textColor,
            fontSize = (if (isTab) utils.textcontent + 2 else utils.textcontent).nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        Text(text = dayofverse, color = textColor, fontWeight = FontWeight.Bold,
            fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        // The caller supplies the buttons and receives only a top padding.
        iconUi(Modifier.padding(top = 5.dp))
    }
}

/** The day's verses in a dialog, opened with alertPopup = (index, date); closed with its button. */
@Composable
fun SelectedViewAlert(
    alertPopup: MutableState<Pair<Int?, String?>>,
    theme: Color,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    scope: CoroutineScope,
    navController: NavHostController,
    isDark: Boolean,
    isTab: Boolean
) {
    // Both values must be set for the dialog to show, so clearing either one hides it on the next
    // composition.
    val index = alertPopup.value.first
    val date = alertPopup.value.second
    if (index != null && date != null) {
        // A back press or outside tap goes to a fixed closure object that receives no state,
        // whereas the close button receives alertPopup.
        Dialog(onDismissRequest = DailyVerseSelectedViewAlertClosure) {
            Column {
                IconButton(onClick = DailyVerseSelectedViewAlertClosure2x1x2x1(alertPopup), modifier = Modifier.align(Alignment.End)) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
                }
                // The popup state is passed on, so the day's buttons inside the dialog receive it
                // too.
                TodayView(theme, date, index, mainActivity, toast, loadIssueHandler, scope, navController, isDark, alertPopup, Modifier, isTab)
            }
        }
    }
}
