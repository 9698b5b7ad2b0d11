/*
 * Holds the alarm edit screen's state in top-level mutable values, and turns that state into a
 * stored and scheduled alarm when the user saves. Time, toggles, days and tone live in these
 * globals, so they keep their values between visits, and the composables and the save handler read
 * them directly. For an edit, idsList must be filled before AlarmEditScreen opens; on save those
 * alarms are cancelled and their rows deleted, then one new row is inserted and scheduled, and
 * idsList is cleared. The tone sheet is a two-page pager: categories first, then the tones of one
 * category. The network functions fetch categories and tones through Retrofit callbacks, merge
 * them into the tone view models and share one loader flag that drives the sheet's spinner.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.activity.compose.BackHandler
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import android.annotation.SuppressLint
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.permisstionask
import com.velrovan.rsvbible.view.canExactAlarmsBeScheduled
import com.velrovan.rsvbible.view.utils
import java.util.Calendar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmToneSong
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.rsvbible.nonScaledSp
import java.io.File
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.TopAppBar
import com.velrovan.rsvbible.view.checkForInternet
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.rsvbible.model.playlist_model.playlist_model
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel.singcateoryviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.velrovan.rsvbible.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

// Shared alarm edit state, the helpers that check whether a chosen day and time
// already have an alarm, and the title text field.

var SongName = ""
/**
 * Tone category id kept as a string; it starts as "0".
 */
var CategoryId_AlarmTone = "0"
/**
 * The next three hold the tone shown in SongPlayingScreen: its name is the panel's title, and its
 * id names the downloaded file, "<id>.mp3", that the panel looks for.
 */
var tempSongNameForAlarmTone = ""
var tempSongUrlForAlarmTone = ""
var tempSongIdForAlarmTone = ""
/**
 * hourStartIndex and minitesStartIndex are start positions for the time picker's hour and minute
 * lists.
 */
var hourStartIndex = 0
var minitesStartIndex = 0
/**
 * hours_Time is read as a 12-hour value from 1 to 12 and is only made 24-hour together with
 * selectAm_Pm. minites_Time goes straight into Calendar.MINUTE and the stored minite.
 */
var hours_Time = 0
var minites_Time = 0
/**
 * Position of the chosen picture in emojiUi; the save stores it as empojiIndex.
 */
var selectEmojiIndex = 0
const val tempSongArtistForAlarmTone = ""
/**
 * Chooses the 24-hour conversion: false adds 12 to hours 1 to 11 and keeps 12 as 12; true keeps
 * hours 1 to 11 and turns 12 into 24.
 */
var selectAm_Pm = mutableStateOf(false)
/**
 * These toggles are Compose state, so switches that read them recompose when they change. Because
 * they are top-level, they keep the last alarm's values until something resets them.
 */
var snoozeDoggle = mutableStateOf(false)
var alarmtoneDoggle = mutableStateOf(false)
var vibrationtoneDoggle = mutableStateOf(false)
var repeatDoggle = mutableStateOf(false)
var setbeforeAlarmDoggle = mutableStateOf(false)
/**
 * Tone URI picked for the alarm. An empty value means no tone, and a tap on the tone row then
 * opens the sheet on its first page. It is stored as alarmSound only while alarmtoneDoggle is on.
 */
var userSelectedUri by mutableStateOf("")

private const val REQUEST_CODE = 100

/**
 * Hour labels "1" to "12", the range hours_Time is read in.
 */
var hourList = (1..12).map { it.toString() }
var miniteList = (1..60).map { it.toString() }
/**
 * While true, the tone pager is drawn over the whole edit screen.
 */
var musicSheetOpen by mutableStateOf(false)
/**
 * Nine alarm pictures; an index into this list from 0 to 8 selects one.
 */
val emojiUi = listOf(
    R.drawable.alarm_emoji_one,
    R.drawable.alarm_emoji_two,
    R.drawable.alarm_emoji_three,
    R.drawable.alarm_emoji_four,
    R.drawable.alarm_emoji_five,
    R.drawable.alarm_emoji_six,
    R.drawable.alarm_emoji_seven,
    R.drawable.alarm_emoji_eight,
    R.drawable.alarm_emoji_nine
)

/**
 * Opens and closes the snooze time dropdown.
 */
var snoozeDoggle_dropDown = mutableStateOf(false)
/**
 * Snooze value saved as snoozeTime; the default 3 is the first entry of listofSnoozeTime.
 */
var snoozetimeselect = 3
/**
 * Advance notice saved as setBeforeNotification, but only while setbeforeAlarmDoggle is on;
 * otherwise 0 is stored.
 */
var notificationTimeSelect = 5
var listofSnoozeTime = listOf(3, 5, 10, 15)
/**
 * Title typed in the edit screen. An empty title is saved as the value of name.
 */
var alarmTitle by mutableStateOf("")

/**
 * Ids of the alarm rows being edited. An empty list means the save creates a new alarm; a
 * non-empty list means those rows are cancelled, deleted and replaced. The save clears it
 * afterwards.
 */
var idsList = ArrayList<Int>()
var enableEmpojiUIpopup = mutableStateOf(false)
var email = mutableStateOf("")

/**
 * Repeat days in a fixed order, Monday first. The save maps indexes 0 to 6 to the mon to sun
 * columns, so reordering this list would shift every saved day.
 */
var dayList = mutableStateListOf(
    DayEnable("Mon", false),
    DayEnable("Tue", false),
    DayEnable("Wed", false),
    DayEnable("Thu", false),
    DayEnable("Fri", false),
    DayEnable("Sat", false),
    DayEnable("Sun", false)
)

/**
 * Converts the shared 12-hour time to a 24-hour hour and asks the view model whether the given day
 * already has an alarm at that time, passing this screen's id as the last argument. Each day label
 * "Mon" to "Sun" picks its own query, and any other label returns false without a lookup. The
 * fixed true arguments are passed the same way for every day.
 */
fun checkIftheDayIsAndTimeIsAlreadySelected(
    day: String,
    alarmClockViewModelObj: alarmclock_viewModel,
    id: Int
): Boolean {
    // Hour in the form the stored alarms use
    val hours_Time = if (!selectAm_Pm.value) {
        // With selectAm_Pm false: 7 becomes 19 and 12 stays 12.
        if (hours_Time == 12) hours_Time else hours_Time + 12
    } else {
        // With selectAm_Pm true: 7 stays 7 and 12 becomes 24.
        if (hours_Time == 12) hours_Time + 12 else hours_Time
    }
    // Copied into a local so that every day branch below passes the same minute.
    val minites_Time = minites_Time

    // Only the exact labels used in dayList match; any other string falls through to false.
    return when (day) {
        "Mon" -> alarmClockViewModelObj.isMondayEnableForthisTime(
            true,
            hours_Time,
            minites_Time,
            true,
            true,
            id
        )

        "Tue" -> alarmClockViewModelObj.isTuedayEnableForthisTime(
            true,
            hours_Time,
            minites_Time,
            true,
            true,
            id
        )

        "Wed" -> alarmClockViewModelObj.isWeddayEnableForthisTime(
            true,
            hours_Time,
            minites_Time,
            true,
            true,
            id
        )

        "Thu" -> alarmClockViewModelObj.isThusdayEnableForthisTime(
            true,
            hours_Time,
            minites_Time,
            true,
            true,
            id
        )

        "Fri" -> alarmClockViewModelObj.isFridayEnableForthisTime(
            true,
            hours_Time,
            minites_Time,
            true,
            true,
            id
        )

        "Sat" -> alarmClockViewModelObj.issatdayEnableForthisTime(
            true,
            hours_Time,
            minites_Time,
            true,
            true,
            id
        )

        "Sun" -> alarmClockViewModelObj.isSundayEnableForthisTime(
            true,
            hours_Time,
            minites_Time,
            true,
            true,
            id
        )

        else -> false
    }
}

/**
 * Same conversion and day dispatch as checkIftheDayIsAndTimeIsAlreadySelected, but each query
 * takes five arguments and no id. An unknown day label returns false.
 */
fun checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(
    day: String,
    alarmClockViewModelObj: alarmclock_viewModel
): Boolean {
    // Hour in the form the stored alarms use
    val hours_Time = if (!selectAm_Pm.value) {
        // With selectAm_Pm false, hours 1 to 11 gain 12 and 12 stays 12. For example, 9 becomes
        // 21.
        if (hours_Time == 12) hours_Time else hours_Time + 12
    } else {
        // With selectAm_Pm true, 12 becomes 24 and the other hours stay as they are. For example,
        // 9 stays 9.
        if (hours_Time == 12) hours_Time + 12 else hours_Time
    }
    // The same minute is used for whichever day branch runs.
    val minites_Time = minites_Time

    // Day labels must match dayList exactly; anything else returns false.
    return when (day) {
        "Mon" -> alarmClockViewModelObj.isMondayEnableForthisTimewithoutId(
            true,
            hours_Time,
            minites_Time,
            true,
            true
        )

        "Tue" -> alarmClockViewModelObj.isTuedayEnableForthisTimewithoutId(
            true,
            hours_Time,
            minites_Time,
            true,
            true
        )

        "Wed" -> alarmClockViewModelObj.isWeddayEnableForthisTimewithoutId(
            true,
            hours_Time,
            minites_Time,
            true,
            true
        )

        "Thu" -> alarmClockViewModelObj.isThusdayEnableForthisTimewithoutId(
            true,
            hours_Time,
            minites_Time,
            true,
            true
        )

        "Fri" -> alarmClockViewModelObj.isFridayEnableForthisTimewithoutId(
            true,
            hours_Time,
            minites_Time,
            true,
            true
        )

        "Sat" -> alarmClockViewModelObj.issatdayEnableForthisTimewithoutId(
            true,
            hours_Time,
            minites_Time,
            true,
            true
        )

        "Sun" -> alarmClockViewModelObj.isSundayEnableForthisTimewithoutId(
            true,
            hours_Time,
            minites_Time,
            true,
            true
        )

        else -> false
    }
}

/**
 * Stateless title field: the caller owns the text and receives every edit through onValueChange.
 * It spans 80% of the width, has a rounded bordered outline, and switches text and background
 * colours for dark mode.
 */
@Composable
fun ThemeEightTextFieldScreen(
    onValueChange: (String) -> Unit,
    alarmTitle: String,
    isDark: Boolean
) {
    // The field shows only the alarmTitle passed in, so typing has no visible effect unless the
    // caller writes the new text back.
    TextField(
        value = alarmTitle,
        onValueChange = { t ->
            onValueChange(t)
        },
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 2.dp,
                color = Color(0xFFE3E6F8),
                shape = RoundedCornerShape(10.dp)
            ),
        colors = TextFieldDefaults.textFieldColors(
            textColor = if (isDark) Color.White else Color.Black,
            backgroundColor = if (isDark) Color(0xFF5C5C5C) else Color.White
        ),
        placeholder = {
            Text(
                text = "Share your thought here.."
            )
        }
    )
}

/**
 * Cancels a scheduled alarm broadcast by rebuilding a PendingIntent that matches it. Android
 * matches a PendingIntent on its request code and on the intent's component, action, data and
 * categories, ignoring extras. So alarmId plus the receiver class is enough, and the extras used
 * when the alarm was scheduled don't matter.
 */
@RequiresApi(Build.VERSION_CODES.S)
fun cancelAlarm(
    context: Context,
    alarmId: Int
) {
    // AlarmManager that holds the scheduled broadcasts.
    val alarmManger = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // The intent carries only the receiver class, so it matches a scheduled intent with the same
    // component and no action or data.
    val intent = Intent(
        context,
        alarm_AlarmReceiver::class.java,
    )

    // alarmId is the request code, so each alarm id addresses its own broadcast. FLAG_IMMUTABLE is
    // needed because PendingIntents on Android 12 and later must state their mutability. With
    // FLAG_UPDATE_CURRENT, an existing match is returned, or a new one is created if none exists.
    val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
        context,
        alarmId,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    // Removes every alarm whose intent matches this PendingIntent; if none is scheduled, nothing
    // happens.
    alarmManger.cancel(pendingIntent)
}

/**
 * Screen to set a new alarm or change the one the home list opened (its ids are in idsList): time,
 * title, repeat days and vibration; Set alarm stores it and schedules it.
 */
@SuppressLint("NewApi", "UnusedMaterialScaffoldPaddingParameter")
@OptIn(ExperimentalAnimationApi::class, ExperimentalComposeUiApi::class, com.google.accompanist.pager.ExperimentalPagerApi::class)
@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The activity serves as the Context for preferences, permission checks and scheduling.
    val context = mainActivity as Context
    // The theme colour is stored as text in shared preferences. Color.parseColor throws on text it
    // can't parse, so the stored value must be a colour string such as "#RRGGBB".
    val themeColor = utils.sharedHelper.getString(context, utils.theme)
    val theme = Color(android.graphics.Color.parseColor(themeColor))
    // Dark mode flag from the same preferences; it picks the colours throughout this screen.
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // The view models are scoped to the activity, so this screen and the tone functions below get
    // the same instances.
    val alarmClockViewModelObj = ViewModelProvider(mainActivity)[alarmclock_viewModel::class.java]
    // Asserted non-null, because TitleSetField receives the controller.
    val keyboardController = LocalSoftwareKeyboardController.current!!
    // Screen width in dp, passed to the button row for its layout.
    val screenwidth = LocalConfiguration.current.screenWidthDp
    val alarmToneCategoryViewmodelObj = ViewModelProvider(mainActivity)[alarmTonecategoryViewmodel::class.java]
    val alarmToneSongsTableViewmodelObj = ViewModelProvider(mainActivity)[alarmtoneviewmodel::class.java]
    // One pager state is shared by the tone pager, the category taps that move it to page 1, and
    // the back handler that watches its current page.
    val pagerState = rememberPagerState()
    // Scope for pager scrolls started from click handlers and the back handler.
    val scope = rememberCoroutineScope()
    // Shows the repeat day dialog. It is kept with remember, so it resets each time the screen
    // enters composition, unlike the top-level toggles.
    val repeatDaySelector = remember { mutableStateOf(false) }

    // The box stacks the form, the picture popup and the tone pager, so later children draw over
    // the form.
    Box(Modifier.fillMaxSize().background(if (isDark) Color(4282729797) else Color.White)) {
        // The whole form scrolls, so it stays reachable on short screens.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // The back action returns to the previous destination without saving anything.
            AlarmScreentopAppBar(
                { navController.navigateBack() },
                topBarName = mainActivity.resources.getString(R.string.set_alarm),
                isDark = isDark,
                themeColor = themeColor,
                showselectAllOption = false,
                AlarmEditScreenAlarmEditScreenClosure1x4,
                AlarmEditScreenAlarmEditScreenClosure1x4,
            )
            // Time picker for the shared hour, minute and AM/PM values read by the save.
            CustomTimePicker(theme, mainActivity, isDark)
            // Edits go back into the top-level alarmTitle, which the save reads.
            TitleSetField(mainActivity, alarmTitle, { alarmTitle = it }, theme, isDark, Modifier.padding(10.dp), keyboardController)
            // Groups the repeat, vibration and tone rows with one padding.
            Column(Modifier.padding(10.dp)) {
                // the day picker, opened when Repeat is turned on
                if (repeatDaySelector.value) AlertDialog(
                    onDismissRequest = AlarmEditScreenAlarmEditScreenClosure1x1x5x5x2x1(repeatDaySelector),
                    confirmButton = { TextButton(onClick = AlarmEditScreenAlarmEditScreenClosure1x1x5x5x2x1(repeatDaySelector)) { Text(stringResource(R.string.ok), color = theme) } },
                    text = { Column { AlarmEditScreenAlarmEditScreenClosure1x1x5x5x3(isDark, theme, alarmClockViewModelObj, mainActivity)(this) } },
                )
                // After the toggle's handler runs, the dialog flag copies repeatDoggle, so
                // switching repeat on opens the day picker and switching it off keeps the dialog
                // hidden.
                RepeatViewThemeSix(mainActivity, theme, { AlarmEditScreenAlarmEditScreenClosure1x1x5x6(it); repeatDaySelector.value = repeatDoggle.value }, repeatDoggle.value, isDark, alarmClockViewModelObj)
                // Vibration row: the label sits at the start and the switch at the end.
                Box(Modifier.fillMaxWidth().padding(7.dp)) {
                    Text(text = "Vibration", modifier = Modifier.align(Alignment.CenterStart), color = if (isDark) Color.White else Color.Black)
                    // The switch shows vibrationtoneDoggle; the save stores that value as
                    // isVibrationEnable.
                    CustomToggleButton(
                        vibrationtoneDoggle.value,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        onCheckedChange = AlarmEditScreenAlarmEditScreenClosure1x1x5x9x1,
                        disabledCheckedTrackColor = theme,
                        disabledUncheckedTrackColor = if (isDark) Color.Gray else Color.LightGray,
                        countinue = isDark,
                    )
                }
                // alarm tone: opens the tone sheet (categories, then the tones of one category)
                Box(Modifier.fillMaxWidth().padding(7.dp).clickable {
                    // with a tone already chosen, the sheet opens on that tone's category
                    if (userSelectedUri.isEmpty()) musicSheetOpen = true
                    else scope.launch(block = AlarmEditScreenAlarmEditScreenClosure1x1x5x7x1(alarmToneSongsTableViewmodelObj, alarmToneCategoryViewmodelObj, pagerState))
                }) {
                    // Row label on the left.
                    Text(text = mainActivity.resources.getString(R.string.setalarmtone), modifier = Modifier.align(Alignment.CenterStart), color = if (isDark) Color.White else Color.Black)
                    // Shows the chosen tone's name in the theme colour; it is blank while SongName
                    // is empty.
                    Text(text = SongName, modifier = Modifier.align(Alignment.CenterEnd), color = theme)
                }
            }
            // On save, the 12-hour selection becomes an hour of day, and a Calendar set to today
            // at that hour and minute, with seconds and milliseconds at zero, gives the first
            // trigger time. If that time is not after now, one day is added: at 20:00, choosing
            // 19:30 gives 19:30 tomorrow. Zeroing the seconds and milliseconds makes the alarm
            // fire on the minute.
            SetAlarmScreenButtons(
                mainActivity, Modifier, theme,
                setAlarmOnClick = {
                    // hour of day in the form the stored alarms and the day checks use
                    val hour = if (!selectAm_Pm.value) {
                        // With selectAm_Pm false: 3 becomes 15 and 12 stays 12.
                        if (hours_Time == 12) hours_Time else hours_Time + 12
                    } else {
                        // With selectAm_Pm true: 3 stays 3 and 12 becomes 24, which Calendar's
                        // lenient fields carry into the next day.
                        if (hours_Time == 12) hours_Time + 12 else hours_Time
                    }
                    val alarmDateTime = Calendar.getInstance()
                    alarmDateTime.set(Calendar.HOUR_OF_DAY, hour)
                    alarmDateTime.set(Calendar.MINUTE, minites_Time)
                    alarmDateTime.set(Calendar.SECOND, 0)
                    alarmDateTime.set(Calendar.MILLISECOND, 0)
                    if (alarmDateTime.timeInMillis <= System.currentTimeMillis()) alarmDateTime.add(Calendar.DAY_OF_YEAR, 1)
                    // an edited alarm replaces the rows it was opened from
                    if (idsList.isNotEmpty()) {
                        // Each old alarm is cancelled with the system before its row is deleted,
                        // so none of the replaced rows keeps a broadcast scheduled.
                        idsList.forEach { cancelAlarm(mainActivity, it) }
                        // The new row then takes the first edited id, so an edit keeps its id. A
                        // new alarm takes the current time in seconds, which stays inside Int
                        // range where milliseconds would not.
                        alarmClockViewModelObj.deleteAlreadyUsingIds(idsList)
                    }
                    val alarm = alarmclockentity(
                        id = idsList.firstOrNull() ?: (System.currentTimeMillis() / 1000).toInt(),
                        timestamp = alarmDateTime.timeInMillis,
                        hour = hour,
                        minite = minites_Time,
                        isAlarmActive = true,
                        alarmTitle = alarmTitle.ifEmpty { name },
                        isSnoozeEnable = snoozeDoggle.value,
                        snoozeTime = snoozetimeselect,
                        isRepeatEnable = repeatDoggle.value,
                        mon = dayList[0].enable,
                        tue = dayList[1].enable,
                        wed = dayList[2].enable,
                        thu = dayList[3].enable,
                        fri = dayList[4].enable,
                        sat = dayList[5].enable,
                        sun = dayList[6].enable,
                        empojiIndex = selectEmojiIndex,
                        setBeforeNotification = if (setbeforeAlarmDoggle.value) notificationTimeSelect else 0,
                        alarmSound = if (alarmtoneDoggle.value) userSelectedUri else "",
                        isVibrationEnable = vibrationtoneDoggle.value,
                    )
                    alarmClockViewModelObj.addNewAlarm(alarm)
                    if (!isPostNotificationpermissionEnabledHome(mainActivity)) {
                        // The row is already stored at this point. Without the notification
                        // permission, only the shared permisstionask flag is raised and nothing is
                        // scheduled. With it, scheduling also needs exact alarms to be allowed;
                        // otherwise the row stays stored but unscheduled.
                        permisstionask.value = true
                    } else if (canExactAlarmsBeScheduled(mainActivity)) {
                        // Passes the stored row with its repeat and advance-notice settings, plus
                        // the trigger Calendar computed above.
                        setAlarm(mainActivity, hour, minites_Time, context, alarm, alarm.isRepeatEnable, alarm.setBeforeNotification, alarmDateTime)
                    }
                    idsList.clear()
                    screenRefresh.longValue = System.currentTimeMillis()
                    navController.navigateBack()
                },
                cancelAlarmOnClick = { navController.navigateBack() },
                isDark = isDark,
                screenwidth = screenwidth,
            )
        }
        // Picture popup drawn over the form while enableEmpojiUIpopup is true.
        EmojiPopupScreen(enableEmpojiUIpopup.value, theme, AlarmEditScreenAlarmEditScreenClosure3)
        // The tone pager is drawn after the form, so it covers the form while musicSheetOpen is
        // true.
        if (musicSheetOpen) {
            // Two pages, categories and tones. Swiping is off, so pages change only through the
            // code that scrolls pagerState.
            HorizontalPager(count = 2, state = pagerState, modifier = Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
                AlarmEditScreenAlarmEditScreenClosure1x5x1(mainActivity, isDark, theme, pagerState, scope, alarmToneCategoryViewmodelObj, alarmToneSongsTableViewmodelObj)(this, page)
            }
        }
        // system back on a category's tones goes back to the categories
        BackHandler(musicSheetOpen && pagerState.currentPage == 1) { scope.launch(block = AlarmEditScreenAlarmEditScreenClosure4x1(pagerState)) }
    }
}

// Title of the tone category sheet.
@Composable
fun LazyBarTitle() {
    // A single line; a long label is cut with an ellipsis.
    Text(text = stringResource(R.string.setalarmtone), color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

// Back arrow of the tone category sheet.
@Composable
fun LazyBarNavigationIcon() {
    // Icon only; the click handler belongs to the IconButton around it.
    Icon(imageVector = Icons.Default.ArrowBack, tint = Color.White, contentDescription = null)
}

// One tone category of the sheet: its picture and name; a tap opens its tone list (page 1).
@Composable
fun alarmCategoryItem(list: List<alarmTonecategoryEntity>, index: Int, scope: CoroutineScope, pagerState: PagerState, isDark: Boolean) {
    // index comes from items(list.size), so it is always within the list's bounds.
    val entity = list[index]
    Column(
        Modifier.padding(7.dp).clip(RoundedCornerShape(7.dp)).clickable(onClick = AlarmEditScreenMusicSheetButtonSheet2Closure1x4x1x1(entity, scope, pagerState)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture area has a fixed height of 110dp, so tiles line up in the grid.
        Card(Modifier.fillMaxWidth().height(110.dp), shape = RoundedCornerShape(7.dp)) {
            // Fills the card with the entity's picture.
            AlarmEditScreenMusicSheetButtonSheet2Closure1x4x1x2x1x1x1(entity)()
        }
        // The name is cut to one line so tile heights stay equal.
        Text(text = entity.category_name, color = if (isDark) Color.White else Color.Black, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(5.dp))
    }
}

/**
 * Tone title, drawn green when it equals the currently chosen SongName. Inside the function,
 * SongName without a call refers to the top-level string, not to this function.
 */
@Composable
fun SongName(songName: String, isDark: Boolean) {
    // Green marks the chosen tone; other tones use the normal dark or light text colour. Up to two
    // lines are shown.
    Text(
        text = songName,
        color = if (SongName == songName) Color.Green else if (isDark) Color.White else Color.Black,
        fontSize = 15.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2
    )
}

/**
 * Second line of a tone row, cut to one line.
 */
@Composable
fun ArtistNameOfSon(isDark: Boolean, musicDirectorName: String) {
    // Uses the regular font; the text is white in dark mode and gray in light mode.
    Text(
        text = musicDirectorName,
        color = if (isDark) Color.White else Color.Gray,
        fontSize = 15.sp,
        fontFamily = FontFamily(Font(R.font.regular)),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * One tone row: a picture, the title and artist, and a check mark. The check shows only when
 * indexS, the selected index, equals this row's index. A tap runs onSongClick.
 */
@Composable
fun AlarmToneItem(onSongClick: () -> Unit,  alarmToneSong: alarmToneSong,
                  isDark: Boolean, theme: Color,
                  index: Int,
                  indexS: Int,){

    // The click covers the whole row, padding included.
    Row(modifier = Modifier.clickable { onSongClick() }
        .padding(start = 10.dp, end = 10.dp).fillMaxWidth().wrapContentHeight(), verticalAlignment = Alignment.CenterVertically) {
        // Fixed 45 by 50 dp frame, so pictures of any size line up.
        Card(modifier = Modifier.width(45.dp).height(50.dp), backgroundColor = Color.Transparent, elevation = 0.dp) {
            // Coil's request builder needs a Context.
            val  context = LocalContext.current
            // Loads songImage with Coil; the same placeholder is shown while it loads and if it
            // fails.
            Image(
                painter = rememberAsyncImagePainter( ImageRequest.Builder(context).data(alarmToneSong.songImage)
                    .apply(fun ImageRequest.Builder.() {
                        // Shown until the picture arrives.
                        placeholder(R.drawable.placeholder_reading_plan)
                        // Shown when the URL is empty or the load fails.
                        error(R.drawable.placeholder_reading_plan)
                    }).build()),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }

        // weight(1f) gives the text the width left after the picture and the check mark.
        Row(modifier = Modifier.padding(start = 16.dp).weight(1f), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {

            // The inner weight lets the text column fill this row.
            SongNameAndArtist(modifier = Modifier.weight(1f), alarmToneSong = alarmToneSong, isDark)
        }


        // Keeps a gap before the check mark.
        Spacer(modifier =  Modifier.padding(10.dp) )


        // Emits nothing unless this row is the selected one.
        SelectedSong(theme, indexS, index)
    }
    // The gap is emitted after the row, in the caller's layout, so it separates rows.
    Spacer(modifier =  Modifier.padding(7.dp) )
}

/**
 * Title above artist, centred vertically.
 */
@Composable
fun SongNameAndArtist(modifier: Modifier, alarmToneSong: alarmToneSong, isDark: Boolean) {

    // fillMaxHeight with Center keeps both lines centred within the row's height.
    Column(modifier = modifier.fillMaxHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start,
    ) {
        // SongName is called here as the composable above, with the tone's title.
        SongName(alarmToneSong.songName,isDark)
        // Artist line under the title.
        ArtistNameOfSon(isDark, alarmToneSong.musicDirectorName)
    }
    // The spacer follows the column, inside the caller's row.
    Spacer(modifier = Modifier.padding(10.dp))
}
/**
 * Check mark for the selected row; for every other row nothing is emitted.
 */
@Composable
fun SelectedSong(theme: Color, indexS: Int, index: Int) {
    // indexS is the selected position and index is this row's position.
    if (indexS == index) {
        // Theme-tinted check mark.
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = theme
        )
    }
}

/**
 * Tone preview panel with two modes. While openStoragePermission is false, it shows the tone
 * title, the slider, play/pause, download progress or the set button, and cancel. While it is
 * true, it shows only an info card whose Allow text runs allowButtoClick. playpause chooses
 * between the play and pause icons.
 */
@Composable
fun SongPlayingScreen(
    mainActivity: MainActivity,
    theme:Color,
    onCancelClick:() -> Unit,
    onSetAlarmButttonClick:() -> Unit,
    directory: File,
    isDark: Boolean,
    openStoragePermission: Boolean,
    percentage: Int,
    allowButtoClick: ()-> Unit,
    onClickplayPauseIcon:()-> Unit,
    playpause:Boolean){


    // openStoragePermission true switches the whole panel to the permission card below.
    if (!openStoragePermission) {

        // Dark mode uses a fixed gray background.
        Column(modifier = Modifier
            .background(
                if (isDark)
                    Color(android.graphics.Color.parseColor("#454545"))
                else
                    Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // Small top gap.
            Spacer(Modifier.padding(3.dp))



            // Title of the tone taken from the shared temp state, cut to one line.
            Text( text = tempSongNameForAlarmTone,
                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1)


            // An empty line of text that keeps its height in the layout.
            Text( text = "",
                modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = 15.sp
            )

            // Gap before the slider.
            Spacer(Modifier.padding(5.dp))

            // Playback slider; its state is handled inside TonePlaySlider.
            TonePlaySlider(playpause, mainActivity, theme, isDark)

            // Gap after the slider.
            Spacer(Modifier.padding(5.dp))


            // Play/pause, then progress or the set button, then cancel, all in one row.
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                // Circle behind the play button, in the theme colour at 10% alpha.
                Box(modifier = Modifier
                    .clip(shape = CircleShape)
                    .size(55.dp)
                    .background(theme.copy(alpha = 0.1f))
                ) {
                    // Play/pause toggling is handled by the caller.
                    IconButton(modifier = Modifier.align(Alignment.Center),
                        onClick = onClickplayPauseIcon) {

                        // The play icon shows while paused; the pause drawable shows while
                        // playing.
                        if (!playpause){
                            // Plain play arrow.
                            Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null,
                                tint = if (isDark) Color.White else Color.Black)
                        }else {
                            // Pause drawable from resources.
                            Icon(painter = painterResource(R.drawable.pause), contentDescription = null,
                                tint = if (isDark) Color.White else Color.Black)
                        }
                    }

                }

                // True only between 1 and 99, while a download is in progress.
                val isErrorVisible by derivedStateOf {
                    // 0 and 100 both count as not downloading, so the button branch shows.
                    percentage in 1..99
                }

                     // For example, 45 shows a ring at 0.45 with "45%" in its centre instead of
                     // the set button.
                     if (isErrorVisible) {

                          // The box lets the percent text sit on top of the ring.
                          Box(modifier = Modifier
                              .wrapContentSize()) {

                              // percentage / 100f turns 45 into 0.45. The ring is larger on
                              // tablets.
                              CircularProgressIndicator(progress = percentage / 100f,
                                  modifier = Modifier
                                      .align(Alignment.Center)
                                      .size(if (utils.isTabDevice(mainActivity)) 40.dp else 30.dp),
                                  color = Color(
                                      android.graphics.Color.parseColor(
                                          utils.sharedHelper.getString(mainActivity, utils.theme))))

                              // Colour of the percent text.
                              val contentColor = if (isDark) Color.White else Color.Black

                              // Uses nonScaledSp so the 7-sized label still fits inside the ring
                              // when the system font is large.
                              Text(text = "$percentage%",
                                  color = contentColor,
                                  fontSize = 7.nonScaledSp,
                                  modifier = Modifier
                                      .align(Alignment.Center),
                                  fontFamily = FontFamily(Font(R.font.regular)),
                              )

                          }

                    }else{
                           // Downloaded file for the previewed tone: the directory, then the tone
                           // id with ".mp3". For id "12", that is directory/12.mp3.
                           val songFile1 = File(directory.path + "/" + tempSongIdForAlarmTone + ".mp3")

                         // Button in the theme colour.
                         val buttonColor = ButtonDefaults.buttonColors(
                             backgroundColor = theme
                         )

                         // Set button that runs the caller's handler.
                         Button(onClick = onSetAlarmButttonClick,
                             shape = CircleShape,
                             colors = buttonColor
                         ){

                             // White text on the theme-coloured button.
                             Text(text = mainActivity.resources.getString(R.string.setalarmtone),
                                 color = Color.White
                             )

                         }

                        // The check mark shows only if that mp3 is already on disk.
                        if (songFile1.exists()) {

                            // Sized like the progress ring and in the theme colour.
                            Icon(
                                imageVector = Icons.Rounded.Check,
                                contentDescription = "",
                                modifier = Modifier.size(if (utils.isTabDevice(
                                        mainActivity
                                    )
                                ) 40.dp else 30.dp),
                                tint = Color(
                                    android.graphics.Color.parseColor(
                                        utils.sharedHelper.getString(
                                            mainActivity, utils.theme
                                        )
                                    )
                                )
                            )

                        }
                    }

                // Cancel is always shown, whatever the download state.
                TextButton(onClick = onCancelClick) {

                    // White in dark mode, theme colour otherwise.
                    Text(text = mainActivity.resources.getString(R.string.label_cancel),
                        color = if (isDark) Color.White else theme,
                    )
                }
            }
        }
    }else{
        // Permission card with a fixed size of 300 by 150 dp.
        Box(modifier = Modifier
            .width(300.dp)
            .height(150.dp)){
            // Flat card centred in the box.
            Card(modifier = Modifier
                .width(300.dp)
                .align(Alignment.Center)
                .height(150.dp), elevation = 0.dp) {
                // Bold heading.
                Text(text = stringResource(R.string.label_info),
                    modifier = Modifier.padding(start = 20.dp, top = 10.dp),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight.Black,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                // This spacer does not stack under the heading, because Card lays out its children
                // like a Box.
                Spacer(Modifier.padding(10.dp))

                // The top padding of 40dp is what places the description below the heading.
                Text(text = stringResource(R.string.label_info_dec),
                    modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                // Another spacer that the Card stacks rather than places below.
                Spacer(Modifier.padding(20.dp))

                // End alignment pushes Allow toward the right.
                Column(verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End) {
                    // Only this text is clickable; it runs allowButtoClick.
                    Text(text = stringResource(R.string.label_allow),
                        modifier = Modifier.padding(end = 15.dp,  bottom = 10.dp)
                            .clickable(onClick = allowButtoClick),
                        color = Color.Green,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }

}

/**
 * Category page of the tone sheet. On each composition it reads categories from the view model,
 * all of them or only those in LiveCategoryIds. When online, it starts the first-time network
 * syncs, gated by the top-level flags onetimecall_api_category and removeAddApiCall, so each sync
 * starts only once while those flags keep their set values. It then shows a spinner, an offline
 * message, the category grid or an empty message.
 */
@Composable
fun MusicSheetButtonSheet2(mainActivity:MainActivity,isDark: Boolean ,theme :Color ,pagerState: PagerState,backArrowOnClick:()->Unit,scope: CoroutineScope,alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel,alarmToneSongsTableViewmodelObj:alarmtoneviewmodel) {
    // Shared loader; each network function below sets it and clears it in its callbacks.
    var playlistCategoryLoader = remember { mutableStateOf(false) }

    // When LiveCategoryIds is non-empty, only categories the server listed are shown; otherwise
    // every stored category is shown.
    val tableCategoryCount = if (LiveCategoryIds.isEmpty())
        alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
    else
        alarmToneCategoryViewmodelObj.getSelectedCategoryIds(LiveCategoryIds)
    // Network syncs start only when a connection is available; offline, stored categories are
    // still shown.
    if (checkForInternet(mainActivity)) {
        // Call the API only when online
        if (onetimecall_api_category == 0) {
            // The full fetch below fills LiveCategoryIds again, so old ids are dropped first.
            LiveCategoryIds.clear()
            // The flag is set before the request starts, so recompositions don't start it again.
            onetimecall_api_category = 1
            // Requests the whole category list and merges it into storage when the response
            // arrives.
            alarmToneSongCategory(mainActivity,playlistCategoryLoader,alarmToneCategoryViewmodelObj)
        }
        // Check once for newly added categories
        if (removeAddApiCall == 0&& onetimecall_api_category != 0) {
            // Runs in the same composition as the full fetch, since the flag was just set to 1.
            playlistCategoryLoader.value =true
            // Marks the add/delete sync as started.
            removeAddApiCall = 1
            // The incremental fetch only makes sense when categories are already stored, because
            // it asks for changes after the newest stored timestamp.
            if (alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
                    .isNotEmpty()
            ) {
                // Also chains into the deleted-ids sync when its response arrives.
                getnewaddedcategoryList( mainActivity, playlistCategoryLoader,alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
          }
        }
    }

        // Local copy used for the colours below.
        val isDarkModeOn = isDark

        // Same gray as the preview panel in dark mode.
        val backgroundColor = if (isDarkModeOn) Color(android.graphics.Color.parseColor("#454545")) else Color.White
         // Top bar above one of four content states.
         Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
         ) {
             // Title and back arrow; the back action is supplied by the caller.
             TopAppBar(
                 title = {
                       LazyBarTitle()
                 },
                 navigationIcon = {
                     IconButton(onClick = backArrowOnClick) {
                          // The icon is drawn inside the IconButton, which handles the click.
                          LazyBarNavigationIcon()
                     }

                 },
                 backgroundColor = if (isDarkModeOn) Color.Black else theme,
             )
           // The loader wins over every other state, even when categories are already stored.
           if (playlistCategoryLoader.value) {
               // Loader while the categories are being fetched
               Column(
                   modifier = Modifier
                       .fillMaxSize()
                       .background(backgroundColor),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   // Indeterminate spinner.
                   CircularProgressIndicator()

               }

           }
            else if (!checkForInternet(mainActivity) && tableCategoryCount.isEmpty()) {
               // Shown only when offline with nothing stored; stored categories are shown even
               // offline.
               Column(
                   modifier = Modifier
                       .fillMaxSize()
                       .background(backgroundColor),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   // No-network picture.
                   Image(
                       painter = painterResource(id = R.drawable.nowifi),
                       contentDescription = "",
                       modifier = Modifier.size(40.dp)
                   )
                   // Gap between the picture and the message.
                   Spacer(modifier = Modifier.padding(10.dp))
                   // Regular font for the message.
                   val customFont = FontFamily(Font(R.font.regular))
                   // Centred offline message in the theme's text colour.
                   Text(
                       text = "The system is offline. Please check your Internet connection and try again later.",
                       color = if(isDarkModeOn) Color.White else Color.Black,
                       fontSize =18.sp,
                       fontFamily = customFont,
                       textAlign = TextAlign.Center,
                       modifier = Modifier
                           .fillMaxWidth()
                           .padding(start = 10.dp, end = 10.dp)
                   )
               }
           }else if(tableCategoryCount.isNotEmpty()) {
               // Grid of category tiles: 4 columns on tablets, 2 otherwise.
               LazyVerticalGrid(
                   columns = GridCells.Fixed( if(utils.isTabDevice(mainActivity)) 4 else 2),
                   modifier = Modifier.fillMaxSize()
               ) {
                   // Indexes run from 0 to size minus 1, which alarmCategoryItem relies on.
                   items(tableCategoryCount.size) { index ->
                       alarmCategoryItem(tableCategoryCount, index,scope,pagerState,isDarkModeOn,)
                   }
               }
           }
           else {
               // Online, not loading and nothing stored or listed.
               Column(
                   modifier = Modifier.fillMaxSize().background(backgroundColor),
                   verticalArrangement = Arrangement.Center,
                   horizontalAlignment = Alignment.CenterHorizontally
               ) {
                   // Regular font.
                   val customFont = FontFamily(Font(R.font.regular))
                   // Empty-state text.
                   Text(
                       text = "No data found ...",
                       color = if(isDarkModeOn) Color.White else Color.Black,
                       fontFamily = customFont,
                   )
               }
           }
        }

}

// Top-level functions that fetch playlist categories, deleted song and category ids,
// newly added categories and newly added songs, and store the results in the view models.
val LiveCategoryIds = ArrayList<String>()

/**
 * Full category sync. It needs a non-empty SOUND_APPID in preferences; without one, nothing
 * happens and the loader is left unchanged. A response with result "1" is mapped to category
 * entities, their ids are added to LiveCategoryIds, and they are merged into storage. An empty
 * store takes all of them at once; otherwise each category is inserted if its id is new, or
 * updated if it exists. Every response and failure path clears the loader.
 */
fun alarmToneSongCategory(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel
) {

    // Activity-scoped view model that creates the Retrofit calls.
    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    // An empty or missing app id skips the request entirely.
    if (utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty().not()) {
        // Spinner on until one of the callbacks below clears it.
        playlistCategoryLoader.value = true

        // The call is null if the app id is null, and then nothing is enqueued.
        val call =
            utils.sharedHelper.getString(
                mainActivity,
                "SOUND_APPID"
            )?.let { musicPlayer_viewmodel.songplaylist(it) }
        // enqueue runs the request off the main thread and calls back on the main thread.
        call?.enqueue(object : Callback<playlist_model> {
            // Every branch below ends by clearing the loader.
            override fun onResponse(
                call: Call<playlist_model>,
                response: Response<playlist_model>
            ) {

                // A success status is needed before the body is read.
                if (response.isSuccessful) {
                    // The server marks a usable payload with result "1".
                    if (response.body()!!.result == "1") {
                        // The body is read again below.
                        if (response.body() != null) {

                            // Server rows to convert.
                            val playlistData = response.body()!!.data
                            // One entity per server row, carrying id, name, description, image and
                            // update time.
                            val playlistCategoorylistitem =
                                playlistData.map { playlistData ->
                                    alarmTonecategoryEntity(
                                        0,
                                        playlistData.category_id,
                                        playlistData.category_name,
                                        playlistData.category_description,
                                        playlistData.category_image,
                                        playlistData.updated_at,
                                    )
                                }.toList()

                            // Records which categories the server currently lists, so the sheet
                            // can hide stored ones it no longer lists.
                            LiveCategoryIds.addAll(playlistCategoorylistitem.map { it.category_id })

                            // Checks whether anything is stored yet.
                            if (alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
                                    .isEmpty()
                            ) {
                                // Bulk insert into an empty store.
                                alarmToneCategoryViewmodelObj.insertAlarmToneCategory(
                                    playlistCategoorylistitem
                                )
                            } else {
                                // Merge into existing data, one category at a time.
                                playlistCategoorylistitem.forEach {
                                    // The lookup is by server category id, not by the local row
                                    // key.
                                    if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(
                                            it.category_id
                                        )
                                    ) {
                                        // New category: inserted on its own.
                                        alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(
                                            it
                                        )
                                    } else {
                                        // Existing category: its description, image, name and
                                        // update time are overwritten with the server's values.
                                        alarmToneCategoryViewmodelObj.updatecategory(
                                            it.category_description,
                                            it.category_image,
                                            it.category_name,
                                            it.category_id,
                                            it.update_at,
                                        )
                                    }
                                }
                            }
                            // Merge done.
                            playlistCategoryLoader.value = false
                        } else {
                            // No body.
                            playlistCategoryLoader.value = false
                        }
                    } else {
                        // Result other than "1".
                        playlistCategoryLoader.value = false
                    }
                } else {
                    // HTTP error status.
                    playlistCategoryLoader.value = false
                }
            }

            // Network error or conversion failure.
            override fun onFailure(call: Call<playlist_model>, t: Throwable) {
                // Clears the spinner so the sheet can show its other states.
                playlistCategoryLoader.value = false
            }
        })

    }
}

/**
 * Deletion sync. It needs both SOUND_APPID and LanguageCode. On result "1", it removes the
 * categories and songs whose ids the server reports as deleted. It is started after each outcome
 * of getnewaddedcategoryList.
 */
fun getdeletedSongidsandcategoryIds(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel
) {

    // Activity-scoped source of the Retrofit call.
    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    // App id check.
    if (utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty().not()) {
        // The language code is required as well.
        if (utils.sharedHelper.getString(mainActivity, "LanguageCode")
                .isNullOrEmpty().not()
        ) {
            // Set at the start, before the request is enqueued.
            playlistCategoryLoader.value = true
            // The call is null when the app id is null.
            val call =
                utils.sharedHelper.getString(
                    mainActivity,
                    "SOUND_APPID"
                )?.let {
                    // The language code is asserted non-null, which the check above guarantees.
                    musicPlayer_viewmodel.deleteSongAndCategoryListByAppId(
                        it, utils.sharedHelper.getString(mainActivity, "LanguageCode")!!
                    )
                }
            // Asynchronous request; results arrive on the main thread.
            call?.enqueue(object : Callback<deletedsongidandcategoryidsEntity> {
                // Applies the server's deletions when the result is "1".
                override fun onResponse(
                    call: Call<deletedsongidandcategoryidsEntity>,
                    response: Response<deletedsongidandcategoryidsEntity>
                ) {
                    // Success status required.
                    if (response.isSuccessful) {
                        // Usable payload marker.
                        if (response.body()!!.result == "1") {
                            // The body is read below.
                            if (response.body() != null) {

                                // Category ids removed on the server.
                                val deletedCategoryIds =
                                    response.body()!!.data.category_deleted_ids
                                // Song ids removed on the server.
                                val deletedSongIds = response.body()!!.data.songs_deleted_ids

                                // Removes those categories from the category store.
                                alarmToneCategoryViewmodelObj.deleteSelectedAlarm(deletedCategoryIds)
                                // Removes those songs from the tone store.
                                alarmToneSongsTableViewmodelObj.deleteSongId(deletedSongIds)

                                // Deletions applied.
                                playlistCategoryLoader.value = false
                            } else {
                                // No body.
                                playlistCategoryLoader.value = false
                            }
                        } else {
                            // Result other than "1".
                            playlistCategoryLoader.value = false
                        }
                    }
                }

                // Network failure.
                override fun onFailure(
                    call: Call<deletedsongidandcategoryidsEntity>,
                    t: Throwable
                ) {
                    // Clears the spinner.
                    playlistCategoryLoader.value = false
                }
            })
        }
    }
}

/**
 * Incremental category sync. It sends the newest stored update timestamp and receives only
 * categories changed after it. Their ids are added to LiveCategoryIds, and categories not yet
 * stored are inserted; existing ones are left unchanged. Whatever the outcome, it then starts
 * getdeletedSongidsandcategoryIds, so the deletion sync always follows this one.
 */
fun getnewaddedcategoryList(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel
) {

    // Activity-scoped source of the call.
    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    // The newest stored timestamp is read before the request and sent as a string.
    val maxtimestamp = alarmToneCategoryViewmodelObj.getMaxtimestamp()

    // Nothing happens without an app id.
    if (utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty().not()) {
        // Spinner on while the request runs.
        playlistCategoryLoader.value = true
        // The call is null when the app id is null.
        val call =
            utils.sharedHelper.getString(
                mainActivity,
                "SOUND_APPID"
            )?.let { musicPlayer_viewmodel.getnewadddedCategoryList(it, maxtimestamp.toString()) }
        // Asynchronous request.
        call?.enqueue(object : Callback<getnewaddedcategorys> {
            // Each branch starts the deletion sync and then clears the loader.
            override fun onResponse(
                call: Call<getnewaddedcategorys>,
                response: Response<getnewaddedcategorys>
            ) {
                // Success status check.
                if (response.isSuccessful) {

                    // Usable payload marker.
                    if (response.body()!!.result == "1") {
                        // The body is read below.
                        if (response.body() != null) {
                            // Same mapping as the full sync, using update_at as the update time.
                            val playlistCategoorylistitem =
                                response.body()!!.data.map { playlistData ->
                                    alarmTonecategoryEntity(
                                        0,
                                        playlistData.category_id,
                                        playlistData.category_name,
                                        playlistData.category_description,
                                        playlistData.category_image,
                                        playlistData.update_at,
                                    )
                                }.toList()

                            // Every returned id is recorded, whether or not it is new.
                            playlistCategoorylistitem.forEach {
                                // Keeps the sheet's filter in step with the server.
                                LiveCategoryIds.add(it.category_id)
                                // Only unknown category ids are inserted.
                                if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(it.category_id)) {
                                    // Single insert for a new category.
                                    alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(it)
                                }
                            }

                            // Deletion sync after adding.
                            getdeletedSongidsandcategoryIds(
                                mainActivity,
                                playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,
                                alarmToneSongsTableViewmodelObj
                            )

                            // getdeletedSongidsandcategoryIds sets the loader to true before its
                            // request, so this write clears the spinner while that request is
                            // still running.
                            playlistCategoryLoader.value = false
                        } else {
                            // No body: the deletion sync still runs.
                            getdeletedSongidsandcategoryIds(
                                mainActivity,
                                playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,
                                alarmToneSongsTableViewmodelObj
                            )
                            // Spinner off.
                            playlistCategoryLoader.value = false
                        }
                    } else {
                        // Result other than "1": the deletion sync still runs.
                        getdeletedSongidsandcategoryIds(
                            mainActivity,
                            playlistCategoryLoader,
                            alarmToneCategoryViewmodelObj,
                            alarmToneSongsTableViewmodelObj
                        )
                        // Spinner off.
                        playlistCategoryLoader.value = false
                    }
                } else {
                    // HTTP error: the deletion sync still runs.
                    getdeletedSongidsandcategoryIds(
                        mainActivity,
                        playlistCategoryLoader,
                        alarmToneCategoryViewmodelObj,
                        alarmToneSongsTableViewmodelObj
                    )
                    // Spinner off.
                    playlistCategoryLoader.value = false
                }
            }

            // Network failure: the deletion sync still runs.
            override fun onFailure(call: Call<getnewaddedcategorys>, t: Throwable) {
                // Deletion sync.
                getdeletedSongidsandcategoryIds(
                    mainActivity,
                    playlistCategoryLoader,
                    alarmToneCategoryViewmodelObj,
                    alarmToneSongsTableViewmodelObj
                )
                // Spinner off.
                playlistCategoryLoader.value = false
            }
        })
    }

}

/**
 * Fetches songs added to one category after its last stored song, using the stored language code,
 * and bulk-inserts whatever the server returns with result "1".
 */
fun getnewaddedSongListDetails(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
    categoryId: String
) {
    // Activity-scoped source of the call.
    val musicPlayer_viewmodel = ViewModelProvider(mainActivity)[singcateoryviewmodel::class.java]

    // The last stored song id for this category is sent with the request, so only songs after it
    // are fetched and the result is appended rather than replacing the category's songs. A
    // category with no stored song has nothing to fetch after.
    val lastFetchedSongId =
        alarmToneSongsTableViewmodelObj.getLastFetchedSongId(categoryId)?.songID ?: return
    // Set only after a last song id exists, since the function returns before this otherwise.
    playlistCategoryLoader.value = true

    // The call is null when no language code is stored.
    val call = utils.sharedHelper.getString(mainActivity, "LanguageCode")?.let {
        // Category, last stored song id and language code identify the new songs.
        musicPlayer_viewmodel.getnewaddSongList(
            categoryId, lastFetchedSongId,
            it
        )
    }
    // Asynchronous request.
    call?.enqueue(object : Callback<getnewaddedsongList> {
        // Maps and stores the new songs.
        override fun onResponse(
            call: Call<getnewaddedsongList>,
            response: Response<getnewaddedsongList>
        ) {
            // Success status check.
            if (response.isSuccessful) {
                // Usable payload marker.
                if (response.body()!!.result == "1") {
                    // The body is read below.
                    if (response.body() != null) {
                        // Each server song becomes a tone row with local key 0. bulk_image is
                        // joined with commas, so ["a.jpg", "b.jpg"] is stored as "a.jpg,b.jpg".
                        val playlistCategoorylistitem =
                            response.body()!!.data.map { playlistData ->
                                alarmToneSong(
                                    0,
                                    songID = playlistData.song_id,
                                    songName = playlistData.song_name,
                                    songDuration = playlistData.song_duration,
                                    musicDirectorName = playlistData.music_director_name,
                                    singerName = playlistData.singer_name,
                                    singerID = playlistData.singer_id,
                                    categoryName = playlistData.category_name,
                                    languageCode = playlistData.language_code,
                                    lyricistName = playlistData.lyricist_name,
                                    directorName = playlistData.director_name,
                                    producerName = playlistData.producer_name,
                                    movieName = playlistData.movie_name,
                                    movieID = playlistData.movie_id,
                                    artistName = playlistData.artist_name,
                                    downloadListCount = playlistData.download_list_count,
                                    listenersCount = playlistData.listeners_count,
                                    favouritesListCount = playlistData.favourites_list_count,
                                    shareListCount = playlistData.share_list_count,
                                    songMp3URL = playlistData.song_mp3_url,
                                    year = playlistData.year,
                                    songImage = playlistData.song_image,
                                    lyrics = playlistData.lyrics,
                                    lyricsType = playlistData.lyrics_type,
                                    songKeywords = playlistData.song_keywords,
                                    songKeywordsID = playlistData.song_keywords_id,
                                    isAvilable = playlistData.is_avilable,
                                    bookNumber = playlistData.book_number,
                                    chapterNumber = playlistData.chapter_number,
                                    categoryID = playlistData.category_id,
                                    bulkImage = playlistData.bulk_image.joinToString(",")
                                )
                            }.toList()

                        // All fetched songs are inserted in one call.
                        alarmToneSongsTableViewmodelObj.insertalarmClockSong(
                            playlistCategoorylistitem
                        )
                        // Insert done.
                        playlistCategoryLoader.value = false
                    } else {
                        // No body.
                        playlistCategoryLoader.value = false
                    }
                } else {
                    // Result other than "1".
                    playlistCategoryLoader.value = false
                }
            }
        }

        // Network failure.
        override fun onFailure(call: Call<getnewaddedsongList>, t: Throwable) {
            // Clears the spinner.
            playlistCategoryLoader.value = false
        }
    })
}

//////***************************************Api call for alarmtoneList

fun alarmToneListbyCategoryId(
    mainActivity: MainActivity,
    apiCallLoader: MutableState<Boolean>,
    categoryId: String,
    alarmtoneviewmodelobj: alarmtoneviewmodel
) {
    // Loads the tones of one category and merges them into the tone store. The loader is set first
    // and cleared on every exit, including when no call can be made. An empty store for the
    // category takes all tones at once; otherwise only tones whose songID isn't stored yet are
    // inserted, and existing ones are not updated.
    apiCallLoader.value = true
    // Activity-scoped view model that builds the request.
    val viewmodel =
        ViewModelProvider(mainActivity).get(
            singcateoryviewmodel::class.java
        )

    // Without a language code, songCato stays null and the function returns early below.
    val languageCodeApi =
        utils.sharedHelper.getString(mainActivity, "LanguageCode")
    // Starts as null and is set only when a language code exists.
    var songCato: Call<musiccategorySongList>? =
        null
    // Builds the request for this category and language.
    if (languageCodeApi != null) {
        // Request for the songs of this category.
        songCato = viewmodel.musiccat_songList(
            cate_id = categoryId,
            language_code = languageCodeApi
        )
    };
    // songCato is null when the view model gives no call (its repository or api is unset); then
    // no request is made and the loader is cleared.
    if (songCato == null) {
        // No request: the spinner is cleared at once.
        apiCallLoader.value = false
        // Nothing to enqueue.
        return
    }
    // Asynchronous request; the callback runs on the main thread.
    songCato.enqueue(object :
        Callback<musiccategorySongList?> {
        // Every branch clears apiCallLoader.
        override fun onResponse(
            call: Call<musiccategorySongList?>,
            response: Response<musiccategorySongList?>
        ) {
            // Success status check.
            if (response.isSuccessful) {
                // A body is required.
                if (response.body() != null) {

                    // A result of "1" with an empty list is treated like a failed response.
                    if (response.body()!!.result == "1" && response.body()!!.data.isNotEmpty()) {


                        // Server songs mapped to tone rows.
                        val songList = response.body()!!.data.map {
                            // uniqueToneId 0 for every row; image lists are joined with commas.
                            alarmToneSong(
                                uniqueToneId = 0,
                                songID = it.song_id,
                                songName = it.song_name,
                                songDuration = it.song_duration,
                                musicDirectorName = it.music_director_name,
                                singerName = it.singer_name,
                                singerID = it.singer_id,
                                categoryName = it.category_name,
                                languageCode = it.language_code,
                                lyricistName = it.lyricist_name,
                                directorName = it.director_name,
                                producerName = it.producer_name,
                                movieName = it.movie_name,
                                movieID = it.movie_id,
                                artistName = it.artist_name,
                                downloadListCount = it.download_list_count,
                                listenersCount = it.listeners_count,
                                lyricsType = it.lyrics_type,
                                favouritesListCount = it.favourites_list_count,
                                shareListCount = it.share_list_count,
                                songMp3URL = it.song_mp3_url,
                                year = it.year,
                                songImage = it.song_image,
                                lyrics = it.lyrics,
                                songKeywords = it.song_keywords,
                                songKeywordsID = it.song_keywords_id,
                                isAvilable = it.is_avilable,
                                bookNumber = it.book_number,
                                chapterNumber = it.chapter_number,
                                categoryID = it.category_id,
                                bulkImage = it.bulk_image.joinToString(",")
                            )
                        }
                        // Tones already stored for this category.
                        val commonlist = alarmtoneviewmodelobj.getAllTones(categoryId)
                        // Nothing stored for this category yet.
                        if (commonlist.isEmpty()) {
                            // Bulk insert.
                            alarmtoneviewmodelobj.insertalarmClockSong(songList)
                        } else {
                            // only store tones that are not saved yet
                            for (i in songList) {
                                // Checks by server song id.
                                if (!alarmtoneviewmodelobj.checkIftheSongAvilable(i.songID)) {
                                    // Inserted on its own; a tone already stored is left as it is.
                                    alarmtoneviewmodelobj.Single_insertalarmClockSong(i)
                                }
                            }
                        }
                        // Merge done.
                        apiCallLoader.value = false
                    } else {
                        // Result other than "1", or an empty list.
                        apiCallLoader.value = false
                    }
                } else {
                    // No body.
                    apiCallLoader.value = false
                }
            } else {
                // HTTP error.
                apiCallLoader.value = false
            }

        }

        // Network failure.
        override fun onFailure(call: Call<musiccategorySongList?>, t: Throwable) {
            // Clears the spinner.
            apiCallLoader.value = false
        }
    })

}


/**
 * Tells the save handler whether notifications may be posted.
 */
fun isPostNotificationpermissionEnabledHome(mainActivity: MainActivity): Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from Android 13.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Granted only if the user allowed it.
        return ContextCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    }
    // Before Android 13 no runtime grant exists, so this returns true.
    return true
}

// Custom music list bottom sheet: fades and slides its content in and out.
@Composable
public fun CustomeMusicListSheet(
    bottomSheetCustom: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // The slide covers the sheet's own height, so the sheet enters from just below its resting
    // place and leaves toward the same point.
    AnimatedVisibility(
        visible = bottomSheetCustom,
        modifier = modifier
             . wrapContentHeight(),
        enter = fadeIn()
                + slideInVertically(initialOffsetY = AlarmEditScreenCustomeMusicListSheetClosure),
        exit = fadeOut()
                + slideOutVertically(targetOffsetY = AlarmEditScreenCustomeMusicListSheetClosure2)
    ) {
        // Content is composed only while visible or while the exit animation runs.
        content.invoke()
    }

}


/**
 * Title saved when the user leaves the title field empty; only a fully empty title is replaced,
 * not one made of spaces.
 */
var name  = "Default Alarm"
