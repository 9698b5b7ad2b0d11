/*
 * Runs the Christian calendar. The month shown lives in top-level state (calendar, month, days,
 * daystartwith), while the year is a festival_year holder remembered in CalendarUI and passed to
 * every closure. roomhandler loads one year's festivals of one type ("1" main, "2" others) into
 * the room table, asking the server only when the table lacks them and the device is online;
 * CalendarUI reads them back from the table on each composition. Writes to refreshvariable after a
 * load or festival update recompose the screen. Dialogs open from global flags, and the festival
 * popup shows top-level texts that calendarContentUpdate also writes.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.calendar.festivalUpdateApi.CalendarFestivalUpdateEntity
import com.velrovan.rsvbible.Entity.ApiEntity.calendar.getAlldataApi.festivalstorage
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.wheeltimePicker
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.api_festival_viewmodel
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.local_festival_srotage_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

// Shared state of the Christian calendar screen (month shown, note dialog, popups, festival picked).
var calenderAppinfocall = false
/**
 * Replaced on the first composition of CalendarUI, then left on day 1 of the month shown.
 */
var calendar: Calendar = Calendar.getInstance()
/**
 * English locale, so month names match monthlist whatever the device language.
 */
val month_date = SimpleDateFormat("MMMM", Locale.ENGLISH)
val month_number = SimpleDateFormat("MM", Locale.ENGLISH)
val current_date_format = SimpleDateFormat("dd", Locale.ENGLISH)
val current_year_format = SimpleDateFormat("yyyy", Locale.ENGLISH)
/**
 * No zero padding: 5 March 2024 is "5-3-2024"; the grid dates and getday use this shape.
 */
val formatter12 = SimpleDateFormat("d-M-yyyy", Locale.ENGLISH)
/**
 * Gives 12-hour times such as "09:30 PM".
 */
val formatter123 = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
/**
 * Matched against the first three letters of month, so index + 1 is the month number: "March"
 * gives "Mar", index 2, month 3.
 */
val monthlist = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
/**
 * Full English name of the month shown, e.g. "March".
 */
var month: String = month_date.format(calendar.timeInMillis)
// last day of the month shown minus one, and the weekday (1 = Sunday) of its first day
var days = 0
/**
 * Example: March 2024 has 31 days and starts on a Friday, so days is 30 and daystartwith is 6.
 */
var daystartwith = 1
// day of the month the note dialog is open for
var dater = 0
/**
 * Title and text held by the note dialog's two fields.
 */
val calendar_title = mutableStateOf("")
val calendar_noter = mutableStateOf("")
/**
 * alert_displayer opens the note dialog and delete opens the delete alert, from anywhere that sets
 * them.
 */
val alert_displayer = mutableStateOf(false)
val delete = mutableStateOf(false)
val popup = mutableStateOf(false)
/**
 * popup opens a picker and popup2 chooses which one: "MonthOn" for months, "YearOn" for years.
 */
val popup2 = mutableStateOf("")
/**
 * Each flag opens FestivalPopupScreen in its own dialog, with its own dismiss handler.
 */
val popupfestival = mutableStateOf(false)
val popupfestival1 = mutableStateOf(false)
/**
 * Holds a timestamp; CalendarUI reads it, so every write recomposes the screen.
 */
val refreshvariable = mutableStateOf(0L)
/**
 * Non-zero while a note opened from its card is in the dialog; the dialog then shows that note's
 * delete button and the update label.
 */
var updateNoteOrAddNoteView = 0
var noteUpdateId = 0
var updateApiCheckAndHit = 0
var festivalindexgetter = 0
var loaderLazyColumn = false
var filterEnable = false
/**
 * festival_name, date, image, buttoncolor and description are the festival popup's texts;
 * calendarContentUpdate overwrites all of them but date.
 */
var festival_name = ""
var date = ""
var image = ""
var buttoncolor = ""
var description = ""
/**
 * Light-mode text and card colours of the note and festival cards.
 */
var blackcolor = Color.Black
var whitecolor = Color.White
var card_color = Color.White
/**
 * FestivalContent uses the first entry, for the notes card.
 */
val random_color = listOf("#F8BC45", "#4285F4", "#34A853", "#EA4335", "#9C27B0")

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    CalendarUI(mainActivity, navController)
}

// "day-month-year" of a grid cell of the month shown, in formatter12's pattern.
fun str_date1Calculate(dayNumber: Int, year: Int): String =
    "${dayNumber - daystartwith + 2}-${monthlist.indexOf(month.subSequence(0, 3)) + 1}-$year"

// Weekday name ("Monday") of a "day-month-year" date in formatter12's pattern.
fun getday(date: String): String = SimpleDateFormat("EEEE", Locale.ENGLISH).format(formatter12.parse(date))

// Loads the festivals of festivalYear: from the room table when it holds them, else from the server into the table.
fun roomhandler(mainActivity: MainActivity, festivalYear: MutableState<Int>, calendar: Calendar, apiloader: MutableState<Boolean>, type: String) {
    val festivalroomviewmodel = ViewModelProvider(mainActivity)[local_festival_srotage_viewmodel::class.java]
    val year = festivalYear.value.toString()
    // Nothing is requested when the table already holds this year and type, or when offline; the
    // loader stops either way.
    if (festivalroomviewmodel.isavaiable(year, type) || !checkForInternet(mainActivity)) {
        apiloader.value = false
        return
    }
    // The request sends the app type, the year, an empty third argument and the type.
    ViewModelProvider(mainActivity)[api_festival_viewmodel::class.java]
        .getcalendarviewmode(utils.APPTYPE.toString(), year, "", type)
        .enqueue(object : Callback<festivalstorage> {
            override fun onResponse(call: Call<festivalstorage>, response: Response<festivalstorage>) {
                // A body without data stores nothing but still bumps refreshvariable and stops the
                // loader.
                response.body()?.data?.let { list ->
                    festivalroomviewmodel.insertdatafestival_List(list.map {
                        // calendar_id becomes the row id through toInt, so it must be numeric; the
                        // day of the month comes from festivalDay.
                        newFestivalStorageClass(
                            it.calendar_id.toInt(), it.background_image, it.book_number, it.calendar_id, it.category_id,
                            it.chapter_number, it.country, it.district, it.fasting_end_date, it.fasting_start_date,
                            it.festivel_date, it.festivel_description, it.festivel_image, it.festivel_short_description,
                            it.festivel_title, it.festivel_type, it.last_fetched_year, it.state, it.theme_color,
                            it.verse_number, it.year, it.month, it.festivalDay(), it.version, it.is_holiday, 0, it.is_important_flag
                        )
                    })
                }
                // The timestamp write makes CalendarUI recompose and read the new rows.
                refreshvariable.value = Calendar.getInstance().timeInMillis
                apiloader.value = false
            }

            override fun onFailure(call: Call<festivalstorage>, t: Throwable) {
                // On failure nothing is stored, so the next call for this year and type asks the
                // server again.
                apiloader.value = false
            }
        })
}

// day of the month of a festival, from its date in milliseconds
private fun com.velrovan.rsvbible.Entity.ApiEntity.calendar.getAlldataApi.Data.festivalDay(): String =
    Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).apply { timeInMillis = festivel_date }.get(Calendar.DAY_OF_MONTH).toString()

// One day of the month grid: today, a past day and a later day each run their own tap handler.
@Composable
fun calendarItem(
    dayNumber: Int, year: Int, daya: Int, onPastDateSelect: () -> Unit, validDate: Boolean, monthNumber: String,
    calValuefromfestival: MutableList<Int>, date2: Date, currentDate: Date, onToday: () -> Unit, onAnyDate: () -> Unit,
    darkTheme: Boolean, isTablet: Boolean
) {
    // Grid index to day: with daystartwith 3 (Tuesday), index 2 is day 1 and index 8 is day 7.
    val day = dayNumber - daystartwith + 2
    // Compared as d-M-yyyy strings, so the time of day doesn't matter.
    val isToday = formatter12.format(date2) == formatter12.format(currentDate)
    // calValuefromfestival holds the day numbers of the month's festivals.
    val festival = calValuefromfestival.contains(day)
    Box(
        Modifier
            .padding(3.dp)
            .height(if (isTablet) 60.dp else 44.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(if (isToday) Color(android.graphics.Color.parseColor("#4285F4")) else if (festival) Color(android.graphics.Color.parseColor("#F8BC45")) else Color.Transparent)
            .clickable(onClick = if (isToday) onToday else if (!validDate) onPastDateSelect else onAnyDate),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = day.toString(),
            color = if (isToday) Color.White else if (!validDate) Color.Gray else if (darkTheme) Color.White else Color.Black,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}

// A note card of the notes list (theme 8).
@Composable
fun newNoteScreen_design(index: Int, allvaluegetter: List<calendar_notes>, modifier: Modifier, currentdtae: Date, DBTheme: Boolean, istab: Boolean) {
    val note = allvaluegetter[index]
    Card(
        modifier = Modifier.padding(10.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)).then(modifier),
        backgroundColor = if (DBTheme) Color.DarkGray else card_color
    ) {
        Column(Modifier.padding(10.dp)) {
            Text(text = note.title, color = if (DBTheme) Color.White else blackcolor, fontWeight = FontWeight.Bold,
                fontSize = 18.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            Text(text = note.note, color = if (DBTheme) Color.White else blackcolor, maxLines = 2, overflow = TextOverflow.Ellipsis,
                fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            // Shown as the stored date, month and year, separated by spaces.
            Text(text = "${note.date} ${note.month} ${note.year}", color = Color.Gray,
                fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        }
    }
}

// The calendar screen (phone layout): month header, day grid, the month's notes, the note and delete dialogs.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CalendarUI(mainActivity: MainActivity, navController: NavHostController) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val themeColor = utils.sharedHelper.getString(mainActivity, utils.theme)
    // An empty or missing theme falls back to #3e54af; a stored value goes straight to parseColor.
    val theme = if (themeColor.isNullOrEmpty()) Color(android.graphics.Color.parseColor("#3e54af")) else Color(android.graphics.Color.parseColor(themeColor))
    val istab = utils.isTabDevice(mainActivity)
    val calendar_note = ViewModelProvider(mainActivity)[calendar_note_viewModel::class.java]
    val festivalroomviewmodel = ViewModelProvider(mainActivity)[local_festival_srotage_viewmodel::class.java]
    // Starts at the year of the global calendar, which may be a month shown earlier in the
    // process.
    val festival_year = remember { mutableStateOf(calendar.get(Calendar.YEAR)) }
    val apiloader = remember { mutableStateOf(false) }
    // The flag stays set afterwards, so later visits keep the month shown before.
    if (!calenderAppinfocall) {
        // first composition: the current month, its festivals loaded
        calenderAppinfocall = true
        calendar = Calendar.getInstance()
        month = month_date.format(calendar.timeInMillis)
        // One less than the month's length: February 2024 gives 28.
        days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH) - 1
        // Day 1 must be set before DAY_OF_WEEK is read, so the weekday read is that of the month's
        // first day.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daystartwith = calendar.get(Calendar.DAY_OF_WEEK)
        festival_year.value = calendar.get(Calendar.YEAR)
        // Only main festivals (type "1") are loaded here; other festivals wait for
        // otherFestivalDataLoad.
        roomhandler(mainActivity, festival_year, calendar, apiloader, "1")
    }
    // read so that a month change recomposes the screen (and the one-step counters start afresh)
    refreshvariable.value
    val decrement = AtomicReference<Int?>(1)
    val increment = AtomicReference<Int?>(1)
    val monthSupString = month.substring(0, 3)
    // Today at midnight, made by formatting the current time with formatter12 and parsing it back.
    val currentdtae = formatter12.parse(formatter12.format(System.currentTimeMillis())) as Date
    // A festival is kept when its month text equals the month shown: "Mar" is index 2, so month
    // "3" matches; a non-numeric month never matches.
    val monthFestivals = festivalroomviewmodel.samplewuery(festival_year.value.toString(), "1")
        .filter { it.month.toIntOrNull() == monthlist.indexOf(monthSupString) + 1 }
    // Day numbers for the grid highlight; dates that aren't numbers are dropped.
    val cal_value = monthFestivals.mapNotNull { it.date.toIntOrNull() }.toMutableList()
    // The query is rebuilt only when month or year changes; until it emits, the list is empty.
    val notes = remember(month, festival_year.value) { calendar_note.getdatabyyearandmonth_list(month, festival_year.value) }.observeAsState(listOf())
    // A plain copy of the notes for the tab list.
    val allvaluegetter = ArrayList(notes.value)
    // the tabs below the grid: 0 the month's festival days, 1 its notes, 2 its other festivals
    val selectedTab = remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()
    val allvaluegetter_festival = ArrayList(monthFestivals)
    // Other festivals (type "2") of the same year and month, filtered the same way.
    val allvaluegetter_festival_others = ArrayList(festivalroomviewmodel.samplewuery(festival_year.value.toString(), "2")
        .filter { it.month.toIntOrNull() == monthlist.indexOf(monthSupString) + 1 })
    // Type "2" is not loaded at first composition; this lambda, handed to the tab row, is the path
    // here that loads it.
    val otherFestivalDataLoad = { roomhandler(mainActivity, festival_year, calendar, apiloader, "2") }
    // the month and year picker that the theme-eight header opens
    val changeDate = remember { mutableStateOf(false) }

    Column(Modifier.fillMaxSize().background(if (isDark) Color.Black else Color.White)) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.label_calendar), color = Color.White) },
            navigationIcon = {
                IconButton(onClick = CalendarCalendarUIClosure5x1x1x1(navController)) {
                    Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
                }
            },
            backgroundColor = if (isDark) Color.Black else theme
        )
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                // The header gets the year holder, the loader, the two counters and a lambda that
                // opens ChangeCalendarDate.
                CalendarCalendarUIClosure5x2x1(isDark, theme, { changeDate.value = true }, decrement, festival_year, apiloader, mainActivity, monthSupString, increment)(this)
            }
            item {
                // weeks of the month, Sunday first; cells before the first day stay empty
                val cells = daystartwith + days
                Column(Modifier.padding(start = 10.dp, end = 10.dp)) {
                    // Rounds up to whole weeks: 36 cells make (36 + 6) / 7 = 6 rows.
                    for (week in 0 until (cells + 6) / 7) {
                        Row(Modifier.fillMaxWidth()) {
                            for (weekday in 0 until 7) {
                                val index = week * 7 + weekday
                                Box(Modifier.weight(1f)) {
                                    // Indices below daystartwith - 1 are the blank start of the
                                    // first week; the cells after the last day stay blank too.
                                    if (index >= daystartwith - 1 && index < cells) {
                                        CalendarCalendarUIClosure5x2x2(festival_year, days, currentdtae, monthSupString, cal_value, isDark, istab, calendar_note)(this, index)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            item {
                CalendarCalendarUIClosure5x2x3(istab, allvaluegetter_festival, allvaluegetter_festival_others, mainActivity)(this)
            }
            item {
                // The tab row gets the theme colour twice, as a long and as an int, along with the
                // selected tab and the loader for other festivals.
                CalendarCalendarUIClosure5x2x4(theme.toArgb().toLong(), istab, selectedTab, coroutineScope, theme.toArgb(), otherFestivalDataLoad, mainActivity)(this)
            }
            // Only the list of the selected tab is added; the other two are not composed.
            when (selectedTab.value) {
                0 -> items(allvaluegetter_festival.size) { index ->
                    CalendarCalendarUIClosure5x2x5(allvaluegetter_festival, currentdtae, isDark, mainActivity)(this, index)
                }
                1 -> items(allvaluegetter.size) { index ->
                    CalendarCalendarUIClosure5x2x6(allvaluegetter, currentdtae, isDark, istab, festival_year, calendar_note)(this, index)
                }
                else -> items(allvaluegetter_festival_others.size) { index ->
                    CalendarCalendarUIClosure5x2x7(allvaluegetter_festival_others, currentdtae, isDark, mainActivity)(this, index)
                }
            }
            item { ComposableSingletonsCalendarKtClosure3(this) }
        }
    }
    // Each dialog below is driven by a global flag, so any code that sets the flag opens the
    // dialog here.
    if (changeDate.value) {
        ChangeCalendarDate(festival_year, apiloader, mainActivity) { changeDate.value = false }
    }
    // The two festival popups share one screen and differ only in their dismiss and close
    // handlers.
    if (popupfestival.value) {
        Dialog(onDismissRequest = CalendarCalendarUIClosure17) { FestivalPopupScreen(mainActivity, navController, CalendarCalendarUIClosure19) }
    }
    if (popupfestival1.value) {
        Dialog(onDismissRequest = CalendarCalendarUIClosure14) { FestivalPopupScreen(mainActivity, navController, CalendarCalendarUIClosure16) }
    }
    if (alert_displayer.value) {
        CalendarNoteDialog(mainActivity, theme, monthSupString, festival_year, calendar_note)
    }
    // Both pickers need popup; popup2 chooses the month grid or the year grid.
    if (popup.value && popup2.value == "MonthOn") {
        Dialog(onDismissRequest = CalendarCalendarUIClosure7) { Monthpopups(festival_year, monthSupString) }
    }
    if (popup.value && popup2.value == "YearOn") {
        Dialog(onDismissRequest = CalendarCalendarUIClosure8) {
            Card(shape = RoundedCornerShape(12.dp), backgroundColor = Color.White) {
                Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Three years per row; the year cells get the year holder, the loader and the
                    // activity.
                    LazyVerticalGrid(columns = GridCells.Fixed(3), content = CalendarCalendarUIClosure9x1x1(festival_year, apiloader, mainActivity))
                    Button(onClick = CalendarCalendarUIClosure9x1x2) { Text(stringResource(R.string.label_Close)) }
                }
            }
        }
    }
    // The delete alert's buttons get the theme colour, the notes view model and the year holder.
    if (delete.value) {
        AlertDialog(
            onDismissRequest = CalendarCalendarUIClosure12,
            buttons = { CalendarCalendarUIClosure13x1(theme.toArgb(), calendar_note, festival_year)() }
        )
    }
}

// The month picker: the twelve months of festivalYear, the one shown highlighted.
@Composable
fun Monthpopups(festivalYear: MutableState<Int>, monthSupString: String) {
    // A fresh AtomicReference on each composition, holding the current time for the month cards.
    val now = AtomicReference<Long?>(System.currentTimeMillis())
    Card(shape = RoundedCornerShape(12.dp), backgroundColor = Color.White) {
        Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The grid closure gets the year's value as well as its holder, the formats and the
            // month shown.
            LazyVerticalGrid(columns = GridCells.Fixed(3), content = CalendarMonthpopupsClosure1x1x1(festivalYear.value, month_date, now, month_number, festivalYear, monthSupString))
            Button(onClick = CalendarMonthpopupsClosure1x1x2) { Text(stringResource(R.string.label_Close)) }
        }
    }
}

// The month and year picker of the theme-eight header: a month wheel and a year wheel (years from 2017);
// Apply shows the month picked, Cancel leaves the month shown.
@Composable
fun ChangeCalendarDate(festivalYear: MutableState<Int>, apiloader: MutableState<Boolean>, mainActivity: MainActivity, onDismiss: () -> Unit) {
    // Starts at the month shown, by its three-letter name.
    val selectedMonth = remember { mutableStateOf(month.substring(0, 3)) }
    // Years are held as offsets from 2017: 2024 is 7.
    val selectedYear = remember { mutableStateOf(festivalYear.value - 2017) }
    // Dismissing by tapping outside runs the closure built from onDismiss.
    Dialog(onDismissRequest = CalendarChangeCalendarDateClosure1x1x1(onDismiss)) {
        Card(Modifier.clickable(onClick = CalendarChangeCalendarDateClosure1x2x1), shape = RoundedCornerShape(12.dp), backgroundColor = Color.White) {
            Column(Modifier.padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // the wheels are members of the picker class of view/wheeltimePicker.kt
                Row(verticalAlignment = Alignment.CenterVertically) { with(remember { wheeltimePicker() }) {
                    LoopingNumberPickerMonthPicker(Modifier.weight(1f), monthlist, selectedMonth.value, 40.dp, CalendarChangeCalendarDateClosure1x2x2x1x1(selectedMonth))
                    // The year wheel spans 0 to at least 11, that is 2017 to 2028, and grows to
                    // include the starting offset when it is later.
                    yearORDatePickerLoopingNumberPicker(Modifier.weight(1f), 0..maxOf(11, selectedYear.value), selectedYear.value, 40.dp,
                        CalendarChangeCalendarDateClosure1x2x2x2x1(selectedYear))
                } }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    Button(onClick = CalendarChangeCalendarDateClosure1x2x2x3x1x1(onDismiss)) { Text(stringResource(R.string.Cancel)) }
                    // Apply gets the picked month and year offset along with the year holder, the
                    // loader and the activity.
                    Button(onClick = CalendarChangeCalendarDateClosure1x2x2x3x3(festivalYear, apiloader, mainActivity, onDismiss, selectedMonth, selectedYear)) {
                        Text(stringResource(R.string.apply))
                    }
                }
            }
        }
    }
}

// One month of the month picker: the month shown is filled, the current month outlined, months already past greyed.
@Composable
fun monthCard(festivalYear: Int, inEnglish: SimpleDateFormat, now: Long, index: Int, monthNumber: SimpleDateFormat, onClick: () -> Unit, monthSupString: String) {
    // && binds before ||: a month is past in an earlier year, or in the current year with a lower
    // month number; in March 2024, Jan and Feb 2024 are past.
    val past = festivalYear < current_year_format.format(now).toInt() ||
        festivalYear == current_year_format.format(now).toInt() && index + 1 < monthNumber.format(now).toInt()
    val shown = monthlist[index] == monthSupString
    Card(
        modifier = Modifier.padding(7.dp).height(50.dp).clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        border = if (inEnglish.format(now).startsWith(monthlist[index]) && festivalYear == current_year_format.format(now).toInt()) BorderStroke(1.dp, Color(android.graphics.Color.parseColor("#4075CB"))) else null,
        backgroundColor = if (shown) Color(android.graphics.Color.parseColor("#4075CB")) else if (past) Color(android.graphics.Color.parseColor("#E6E4E4")) else Color.LightGray
    ) {
        Box(contentAlignment = Alignment.Center) {
            Text(text = monthlist[index], color = if (shown) Color.White else if (past) Color.Gray else Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        }
    }
}

// The dialog that adds, edits or deletes the note of day `dater`.
@Composable
fun CalendarNoteDialog(mainActivity: MainActivity, theme: Color, monthSupString: String, festival_year: MutableState<Int>, calendar_note: calendar_note_viewModel) {
    // The title reads like "5 March 2024", built from dater, the full month name and the year.
    AlertDialog(
        onDismissRequest = CalendarCalendarUIClosure10,
        title = { Text(text = "$dater $month ${festival_year.value}") },
        text = {
            Column {
                // Both fields show top-level holders, which outlive the dialog.
                OutlinedTextField(value = calendar_title.value, onValueChange = CalendarCalendarUIClosure11x1x1x3x1,
                    label = { Text(stringResource(R.string.label_title)) }, placeholder = { ComposableSingletonsCalendarKtClosure5() }, singleLine = true)
                Spacer(Modifier.padding(5.dp))
                OutlinedTextField(value = calendar_noter.value, onValueChange = CalendarCalendarUIClosure11x1x1x4x1,
                    label = { Text(stringResource(R.string.label_Notes)) }, placeholder = { ComposableSingletonsCalendarKtClosure6() })
            }
        },
        buttons = {
            Row(Modifier.fillMaxWidth().padding(10.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                Button(onClick = CalendarCalendarUIClosure11x1x1x1x1, content = { ComposableSingletonsCalendarKtClosure4(this) })
                // the note opened from its card (theme 8 deletes it by its id), or the note of that day
                if (calendar_noter.value.isNotEmpty() && updateNoteOrAddNoteView != 0) {
                    Button(onClick = CalendarCalendarUIClosure11x1x1x6(calendar_note, festival_year), content = { ComposableSingletonsCalendarKtClosure8(this) })
                } else if (utils.APPTHEME != 8 && calendar_note.check_note(dater, month, festival_year.value)) {
                    Button(onClick = CalendarCalendarUIClosure11x1x1x7(calendar_note, festival_year), content = { ComposableSingletonsCalendarKtClosure9(this) })
                }
                // One save closure is used in both cases; only its label depends on
                // updateNoteOrAddNoteView.
                Button(onClick = CalendarCalendarUIClosure11x1x1x5(monthSupString, festival_year, mainActivity, calendar_note),
                    colors = ButtonDefaults.buttonColors(backgroundColor = theme)) {
                    // a note opened from its card saves its changes
                    if (updateNoteOrAddNoteView != 0) ComposableSingletonsCalendarKtClosure7(this) else Text(stringResource(R.string.label_save), color = Color.White)
                }
            }
        }
    )
}

// A festival card of the festival lists: its date, title and short description; a festival already past is greyed.
@Composable
fun mobile_view_festival_content_Card(
    listnumber: Int, listsizeget: ArrayList<newFestivalStorageClass>, currentdate: Date, pattern: SimpleDateFormat,
    cardclick: () -> Unit, isDark: Boolean
) {
    val festival = listsizeget[listnumber]
    // The card's date is put together as day-month-year and parsed with pattern; before is strict,
    // so a festival today is not greyed.
    val past = pattern.parse("${festival.date}-${festival.month}-${festival.year}").before(currentdate)
    Card(
        modifier = Modifier.padding(10.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable(onClick = cardclick),
        backgroundColor = if (isDark) Color.DarkGray else card_color
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // theme_color must be a colour string that parseColor accepts.
            Box(Modifier.padding(10.dp).clip(RoundedCornerShape(8.dp)).background(Color(android.graphics.Color.parseColor(festival.theme_color))).padding(10.dp)) {
                // month is 1-based: "3" shows "Mar" under the day.
                Text(text = festival.date + "\n" + monthlist[festival.month.toInt() - 1], color = Color.White, textAlign = TextAlign.Center,
                    fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            }
            Column(Modifier.padding(10.dp)) {
                // A past festival's title is grey in both themes.
                Text(text = festival.festivel_title, color = if (past) Color.Gray else if (isDark) Color.White else blackcolor,
                    fontWeight = FontWeight.Bold, fontSize = 18.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                Text(text = festival.festivel_short_description, color = Color.Gray, maxLines = 2, overflow = TextOverflow.Ellipsis,
                    fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            }
        }
    }
}

// Today's highlight (theme 8): today's festival, or a card that opens today's note.
@Composable
fun FestivalContent(highLight: TodayHighLights, onClick: () -> Unit, onTodayClick: () -> Unit, isTab: Boolean) {
    Card(
        modifier = Modifier.padding(10.dp).fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .clickable(onClick = if (highLight is TodayHighLights.isFestivel) onClick else onTodayClick),
        backgroundColor = Color(android.graphics.Color.parseColor(if (highLight is TodayHighLights.isFestivel) highLight.data.theme_color else random_color[0]))
    ) {
        // Text padding is larger on tablets: 20 dp against 14.
        Text(
            text = if (highLight is TodayHighLights.isFestivel) highLight.data.festivel_title else stringResource(R.string.notes),
            modifier = Modifier.padding(if (isTab) 20.dp else 14.dp), color = Color.White, fontWeight = FontWeight.Bold,
            fontSize = 18.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}

// Fetches the festival calledFrom again when the server holds a newer version than lastUpdatedVersion:
// the stored row and the popup's texts take the new values.
fun calendarContentUpdate(calledFrom: String, lastUpdatedVersion: String, mainActivity: MainActivity) {
    val festivalroomviewmodel = ViewModelProvider(mainActivity)[local_festival_srotage_viewmodel::class.java]
    ViewModelProvider(mainActivity)[api_festival_viewmodel::class.java]
        .UpdateCalendarApi(calledFrom, lastUpdatedVersion)
        .enqueue(object : Callback<CalendarFestivalUpdateEntity> {
            override fun onResponse(call: Call<CalendarFestivalUpdateEntity>, response: Response<CalendarFestivalUpdateEntity>) {
                // Only the first entry is used; a missing body, missing data or empty list returns
                // with no change.
                val festival = response.body()?.data?.firstOrNull() ?: return
                // The stored row is copied with the new texts, colour and version, keeping its id
                // and other fields.
                festivalroomviewmodel.updateFestivalData(
                    festivalroomviewmodel.getIdFormtheCalendarId(calledFrom).copy(
                        background_image = festival.background_image, festivel_description = festival.festivel_description,
                        festivel_image = festival.festivel_image, festivel_short_description = festival.festivel_short_description,
                        festivel_title = festival.festivel_title, theme_color = festival.theme_color, version = festival.version
                    )
                )
                // The popup's top-level texts take the same values; its date is left as it was.
                image = festival.background_image
                festival_name = festival.festivel_title
                buttoncolor = festival.theme_color
                description = festival.festivel_short_description
                utils.festivalcontent = festival.festivel_description
                // The timestamp write recomposes the calendar screen.
                refreshvariable.value = Calendar.getInstance().timeInMillis
            }

            // A failed request leaves the stored festival and the popup texts unchanged.
            override fun onFailure(call: Call<CalendarFestivalUpdateEntity>, t: Throwable) {
            }
        })
}

// The popup of a festival picked in a list: its name, date and short description; read more opens the festival details.
@Composable
fun FestivalPopupScreen(mainActivity: MainActivity, navController: NavHostController, onDismiss: () -> Unit) {
    Card(shape = RoundedCornerShape(12.dp), backgroundColor = Color.White) {
        Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = festival_name, color = blackcolor, fontWeight = FontWeight.Bold, fontSize = 20.nonScaledSp,
                textAlign = TextAlign.Center, fontFamily = FontFamily(Font(R.font.regular)))
            Text(text = date, color = Color.Gray, fontSize = 14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            Spacer(Modifier.height(10.dp))
            Text(text = description, color = blackcolor, textAlign = TextAlign.Center,
                fontSize = utils.default_fontSize.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
            Spacer(Modifier.height(10.dp))
            Button(
                onClick = {
                    onDismiss()
                    navController.navigate(Screen.CalendarDetailScreen.route)
                },
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor(buttoncolor.ifEmpty { "#3e54af" }))),
                content = { CalendarFestivalPopupScreenClosure1x1x2x1(mainActivity)(this) }
            )
        }
    }
}
