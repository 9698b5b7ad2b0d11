package com.velrovan.rsvbible.view.AlarmScreens

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmReceiver

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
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

// Shared alarm edit state, the helpers that check whether a chosen day and time
// already have an alarm, and the title text field.

var SongName = ""
var CategoryId_AlarmTone = "0"
var tempSongNameForAlarmTone = ""
var tempSongUrlForAlarmTone = ""
var tempSongIdForAlarmTone = ""
var hourStartIndex = 0
var minitesStartIndex = 0
var hours_Time = 0
var minites_Time = 0
var selectEmojiIndex = 0
const val tempSongArtistForAlarmTone = ""
/**
 * The hour checks below read true as AM and false as PM.
 */
var selectAm_Pm = mutableStateOf(false)
var snoozeDoggle = mutableStateOf(false)
var alarmtoneDoggle = mutableStateOf(false)
var vibrationtoneDoggle = mutableStateOf(false)
var repeatDoggle = mutableStateOf(false)
var setbeforeAlarmDoggle = mutableStateOf(false)
var userSelectedUri by mutableStateOf("")

private const val REQUEST_CODE = 100

/**
 * Twelve entries, 1 to 12. The AM or PM choice in selectAm_Pm turns the picked hour into the form
 * the stored alarms use.
 */
var hourList = (1..12).map { it.toString() }
var miniteList = (1..60).map { it.toString() }
var musicSheetOpen by mutableStateOf(false)
/**
 * selectEmojiIndex indexes this list, so it must stay between 0 and 8.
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

var snoozeDoggle_dropDown = mutableStateOf(false)
var snoozetimeselect = 3
var notificationTimeSelect = 5
/**
 * snoozetimeselect starts at 3, the first entry here.
 */
var listofSnoozeTime = listOf(3, 5, 10, 15)
var alarmTitle by mutableStateOf("")

var idsList = ArrayList<Int>()
var enableEmpojiUIpopup = mutableStateOf(false)
var email = mutableStateOf("")

/**
 * These three-letter labels are the keys the day checks match on. Renaming one makes its check
 * always return false.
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
 * Returns true when the view model reports an alarm already enabled on the given day at the picked
 * time. The day must be one of the labels in dayList; any other string returns false without a
 * query. The id is passed to the view model unchanged.
 */
fun checkIftheDayIsAndTimeIsAlreadySelected(
    day: String,
    alarmClockViewModelObj: alarmclock_viewModel,
    id: Int
): Boolean {
    // Hour in the form the stored alarms use
    val hours_Time = if (!selectAm_Pm.value) {
        // When selectAm_Pm is false the hour is treated as PM: 1 to 11 gain 12 (3 becomes 15) and
        // 12 stays 12, for noon.
        if (hours_Time == 12) hours_Time else hours_Time + 12
    } else {
        // When selectAm_Pm is true the hour is treated as AM: 1 to 11 are unchanged, and 12
        // becomes 24, not 0, so midnight is compared as hour 24.
        if (hours_Time == 12) hours_Time + 12 else hours_Time
    }
    // Local copy shadows the shared minute, so both checks read the minute and the converted hour
    // from the same call.
    val minites_Time = minites_Time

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
 * Same check as checkIftheDayIsAndTimeIsAlreadySelected, with the same hour conversion, but with
 * no id passed to the view model.
 */
fun checkIftheDayIsAndTimeIsAlreadySelectedwithoutId(
    day: String,
    alarmClockViewModelObj: alarmclock_viewModel
): Boolean {
    // Hour in the form the stored alarms use
    val hours_Time = if (!selectAm_Pm.value) {
        if (hours_Time == 12) hours_Time else hours_Time + 12
    } else {
        if (hours_Time == 12) hours_Time + 12 else hours_Time
    }
    val minites_Time = minites_Time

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

@Composable
fun ThemeEightTextFieldScreen(
    onValueChange: (String) -> Unit,
    alarmTitle: String,
    isDark: Boolean
) {
    // The field shows only the alarmTitle the caller passes in. Typed text reaches the screen only
    // after the caller stores it from onValueChange and recomposes.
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

@RequiresApi(Build.VERSION_CODES.S)
fun cancelAlarm(
    context: Context,
    alarmId: Int
) {
    val alarmManger = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val intent = Intent(
        context,
        alarm_AlarmReceiver::class.java,
    )

    // The request code alarmId and an Intent with the same component must match the PendingIntent
    // used when the alarm was set, or AlarmManager.cancel finds nothing to cancel. FLAG_IMMUTABLE
    // is required when targeting Android 12 and later.
    val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
        context,
        alarmId,
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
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
    val context = mainActivity as Context
    val themeColor = utils.sharedHelper.getString(context, utils.theme)
    val theme = Color(android.graphics.Color.parseColor(themeColor))
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    val alarmClockViewModelObj = ViewModelProvider(mainActivity)[alarmclock_viewModel::class.java]
    val keyboardController = LocalSoftwareKeyboardController.current!!
    val screenwidth = LocalConfiguration.current.screenWidthDp
    val alarmToneCategoryViewmodelObj = ViewModelProvider(mainActivity)[alarmTonecategoryViewmodel::class.java]
    val alarmToneSongsTableViewmodelObj = ViewModelProvider(mainActivity)[alarmtoneviewmodel::class.java]
    val pagerState = rememberPagerState()
    val scope = rememberCoroutineScope()

    Box(Modifier.fillMaxSize().background(if (isDark) Color(4282729797) else Color.White)) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            AlarmScreentopAppBar(
                { navController.navigateBack() },
                topBarName = mainActivity.resources.getString(R.string.set_alarm),
                isDark = isDark,
                themeColor = themeColor,
                showselectAllOption = false,
                AlarmEditScreenAlarmEditScreenClosure1x4,
                AlarmEditScreenAlarmEditScreenClosure1x4,
            )
            CustomTimePicker(theme, mainActivity, isDark)
            TitleSetField(mainActivity, alarmTitle, { alarmTitle = it }, theme, isDark, Modifier.padding(10.dp), keyboardController)
            Column(Modifier.padding(10.dp)) {
                RepeatViewThemeSix(mainActivity, theme, AlarmEditScreenAlarmEditScreenClosure1x1x5x6, repeatDoggle.value, isDark, alarmClockViewModelObj)
                Box(Modifier.fillMaxWidth().padding(7.dp)) {
                    Text(text = "Vibration", modifier = Modifier.align(Alignment.CenterStart), color = if (isDark) Color.White else Color.Black)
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
                    Text(text = mainActivity.resources.getString(R.string.setalarmtone), modifier = Modifier.align(Alignment.CenterStart), color = if (isDark) Color.White else Color.Black)
                    Text(text = SongName, modifier = Modifier.align(Alignment.CenterEnd), color = theme)
                }
            }
            SetAlarmScreenButtons(
                mainActivity, Modifier, theme,
                setAlarmOnClick = {
                    // hour of day in the form the stored alarms and the day checks use
                    val hour = if (!selectAm_Pm.value) {
                        if (hours_Time == 12) hours_Time else hours_Time + 12
                    } else {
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
                        idsList.forEach { cancelAlarm(mainActivity, it) }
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
                        permisstionask.value = true
                    } else if (canExactAlarmsBeScheduled(mainActivity)) {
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
        EmojiPopupScreen(enableEmpojiUIpopup.value, theme, AlarmEditScreenAlarmEditScreenClosure3)
        if (musicSheetOpen) {
            HorizontalPager(count = 2, state = pagerState, modifier = Modifier.fillMaxSize(), userScrollEnabled = false) { page ->
                AlarmEditScreenAlarmEditScreenClosure1x5x1(mainActivity, isDark, theme, pagerState, scope, alarmToneCategoryViewmodelObj, alarmToneSongsTableViewmodelObj)(this, page)
            }
        }
    }
}

// Title of the tone category sheet.
@Composable
fun LazyBarTitle() {
    Text(text = stringResource(R.string.setalarmtone), color = Color.White, overflow = TextOverflow.Ellipsis, maxLines = 1)
}

// Back arrow of the tone category sheet.
@Composable
fun LazyBarNavigationIcon() {
    Icon(imageVector = Icons.Default.ArrowBack, tint = Color.White, contentDescription = null)
}

// One tone category of the sheet: its picture and name; a tap opens its tone list (page 1).
@Composable
fun alarmCategoryItem(list: List<alarmTonecategoryEntity>, index: Int, scope: CoroutineScope, pagerState: PagerState, isDark: Boolean) {
    val entity = list[index]
    Column(
        Modifier.padding(7.dp).clip(RoundedCornerShape(7.dp)).clickable(onClick = AlarmEditScreenMusicSheetButtonSheet2Closure1x4x1x1(entity, scope, pagerState)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Card(Modifier.fillMaxWidth().height(110.dp), shape = RoundedCornerShape(7.dp)) {
            AlarmEditScreenMusicSheetButtonSheet2Closure1x4x1x2x1x1x1(entity)()
        }
        Text(text = entity.category_name, color = if (isDark) Color.White else Color.Black, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(5.dp))
    }
}
