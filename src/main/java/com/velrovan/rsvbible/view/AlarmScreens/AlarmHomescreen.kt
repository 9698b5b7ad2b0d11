/*
 * Compose UI of the alarm list. AlarmHomeScreen reads every stored alarm through
 * alarmclock_viewModel and shows either the empty-state box or a one- or two-column grid of cards.
 * Multi-select runs through the top-level state lists. Selection is held twice: timestamps for the
 * view-model calls and ids for cancelling system alarms and filtering, so every path that changes
 * one list must change the other. After a delete or switch, the callbacks write screenRefresh, the
 * key that makes the list be read again. upcommingAlarmTime also writes the global triggerTime as
 * a side effect.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmclockentity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.AlarmScreens.alarm_receivers.alarm_AlarmUtils
import com.velrovan.rsvbible.view.readingplans.gridItems
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmclock_viewModel
import java.text.SimpleDateFormat
import java.util.Calendar

// Alarms chosen for multi-select delete, by timestamp and by id; both are kept in step.
val mutiSelectAndDeleteAlarm = mutableStateListOf<Long>()
val mutiSelectAndDeleteAlarmId = mutableStateListOf<Int>()
// Set when an alarm is switched or deleted, so the home list is read again.
val screenRefresh = mutableLongStateOf(0L)
// Day and time of the next alarm, set by upcommingAlarmTime.
var triggerTime = ""

/** Time of the next ring among the given alarms (today or tomorrow at each alarm's hour and minute). */
fun upcommingAlarmTime(alarms: List<alarmclockentity>): Long {
    val now = Calendar.getInstance()
    // minOf throws NoSuchElementException on an empty list, so callers must pass at least one
    // alarm. Each alarm is placed on today's date at its hour and minute with seconds zeroed, and
    // the earliest resulting time is returned.
    val next = alarms.minOf { alarm ->
        val ring = Calendar.getInstance()
        ring.set(Calendar.HOUR_OF_DAY, alarm.hour)
        ring.set(Calendar.MINUTE, alarm.minite)
        ring.set(Calendar.SECOND, 0)
        // Example: at 10:00, an alarm for 09:30 has passed and moves to 09:30 tomorrow. An alarm
        // for 11:00 stays today, so 11:00 today is the minimum.
        if (ring.timeInMillis <= now.timeInMillis) ring.add(Calendar.DAY_OF_YEAR, 1)
        ring.timeInMillis
    }
    // Overwrites the global triggerTime with a string such as "Tuesday, 09:30 AM", so calling this
    // only for display still changes what other readers of triggerTime see.
    triggerTime = SimpleDateFormat("EEEE, hh:mm a").format(next)
    return next
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "NewApi")
@Composable
fun AlarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val context = mainActivity as Context
    // The theme colour and dark flag are read from shared preferences on every recomposition.
    // parseColor needs a colour string such as "#RRGGBB".
    val themeColor = utils.sharedHelper.getString(context, utils.theme)
    val theme = Color(android.graphics.Color.parseColor(themeColor))
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    val isLanscape = ScreenOreientation(context)
    // ViewModelProvider on the activity returns the activity-scoped instance, so this screen
    // shares alarm data with any other screen that asks the activity for the same class.
    val alarmViewModelObj = ViewModelProvider(mainActivity)[alarmclock_viewModel::class.java]
    val alarmUtils = remember { alarm_AlarmUtils(mainActivity) }
    val reuestAlarmPermission = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    // The alarm list is fetched during composition and cached under screenRefresh.longValue. Until
    // a callback writes a new value, recompositions reuse the same list even if the database has
    // changed.
    val getListofAlarm = remember(screenRefresh.longValue) { alarmViewModelObj.showAllAlarmdatas() }
    // Selection is matched by id, so selectedAlarms holds the current alarm objects, with their
    // on/off state, for the picked cards.
    val selectedAlarms = getListofAlarm.filter { mutiSelectAndDeleteAlarmId.contains(it.id) }

    // Both bottom-bar actions cancel the system alarms by id before changing the database by
    // timestamp. They then clear both selection lists and write the current time to screenRefresh
    // so the list is read again. The turn-on action switches the whole selection on only when none
    // of it is active. Example: with one active and one inactive alarm selected, both are turned
    // off and their system alarms are cancelled.
    Scaffold(
        backgroundColor = if (isDark) Color(4282729797) else Color.White,
        bottomBar = {
            AddNewAlarmCard(
                addNewOnClick = {
                    // a new alarm starts from the edit screen's defaults, not from the last alarm opened
                    idsList.clear()
                    alarmTitle = ""
                    userSelectedUri = ""; SongName = ""
                    hourStartIndex = 0; minitesStartIndex = 0; hours_Time = 0; minites_Time = 0; selectAm_Pm.value = false
                    snoozeDoggle.value = false; alarmtoneDoggle.value = false; vibrationtoneDoggle.value = false
                    repeatDoggle.value = false; setbeforeAlarmDoggle.value = false; snoozetimeselect = 3; notificationTimeSelect = 5
                    dayList.forEach { it.enable = false }
                    navController.navigate(Screen.alarmEditScreen.route)
                },
                theme = theme,
                isDark = isDark,
                showDelete = mutiSelectAndDeleteAlarm.isNotEmpty(),
                onDeleteSelectedAlarm = {
                    mutiSelectAndDeleteAlarmId.forEach { cancelAlarm(mainActivity, it) }
                    alarmViewModelObj.deleteSelectedAlarm(mutiSelectAndDeleteAlarm.toList())
                    mutiSelectAndDeleteAlarm.clear()
                    mutiSelectAndDeleteAlarmId.clear()
                    screenRefresh.longValue = Calendar.getInstance().timeInMillis
                },
                showTrunOn = selectedAlarms.isEmpty(),
                trunOnSelectAlarm = {
                    val turnOn = selectedAlarms.none { it.isAlarmActive }
                    alarmViewModelObj.enableListOfSelectAlarm(turnOn, mutiSelectAndDeleteAlarm.toList())
                    if (!turnOn) mutiSelectAndDeleteAlarmId.forEach { cancelAlarm(mainActivity, it) }
                    mutiSelectAndDeleteAlarm.clear()
                    mutiSelectAndDeleteAlarmId.clear()
                    screenRefresh.longValue = Calendar.getInstance().timeInMillis
                },
                selectedAlarmisOn = selectedAlarms.any { it.isAlarmActive },
            )
        },
    ) {
        Box(Modifier.fillMaxSize()) {
            // An empty list shows ShowAnimationBox, which draws its own top bar, in place of the
            // lazy list.
            if (getListofAlarm.isEmpty()) {
                ShowAnimationBox(mainActivity, navController, isDark, themeColor)
            } else {
                LazyColumn(Modifier.fillMaxSize(), state = listState) {
                    item {
                        AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x1(
                            mainActivity, isDark, themeColor, getListofAlarm, 4, listState, navController, isLanscape
                        ).invoke(this)
                    }
                    // gridItems receives the alarm count and two columns in landscape, one in
                    // portrait. Each index picks an alarm from getListofAlarm in list order.
                    gridItems(getListofAlarm.size, nColumns = if (isLanscape) 2 else 1) { index ->
                        AlarmHomescreenAlarmHomeScreenClosure3x1x1x1x2(
                            getListofAlarm, mainActivity, isDark, context, alarmViewModelObj, alarmUtils,
                            reuestAlarmPermission, navController
                        ).invoke(this, index)
                    }
                }
            }
            // Back is intercepted only while a selection exists; otherwise the system back action
            // proceeds as usual.
            BackHandler(mutiSelectAndDeleteAlarm.isNotEmpty(), AlarmHomescreenAlarmHomeScreenClosure3x1x3)
        }
    }
}

/** Top bar of the alarm screens: back arrow, title and, while alarms are selected, clear and select-all. */
@Composable
fun AlarmScreentopAppBar(
    backOnClick: () -> Unit,
    topBarName: String,
    isDark: Boolean,
    themeColor: String,
    showselectAllOption: Boolean,
    clearOnClick: () -> Unit,
    selectAllOnClick: () -> Unit,
) {
    // APPTHEME 8 paints the bar in the theme colour with white text. Other themes use the same
    // dark background as the home Scaffold, or white.
    TopAppBar(
        backgroundColor = if (utils.APPTHEME == 8) Color(android.graphics.Color.parseColor(themeColor))
        else if (isDark) Color(4282729797) else Color.White,
        elevation = 0.dp,
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = backOnClick) { AlarmHomescreenAlarmScreentopAppBarClosure1x1x1(isDark).invoke() }
            Text(
                text = topBarName,
                modifier = Modifier.weight(1f),
                fontSize = utils.fontsizefortoppar.nonScaledSp,
                color = if (utils.APPTHEME == 8 || isDark) Color.White else Color.Black,
            )
            // Clear and select-all appear only when the caller passes showselectAllOption;
            // ShowAnimationBox passes false.
            if (showselectAllOption) {
                IconButton(onClick = clearOnClick) { AlarmHomescreenAlarmScreentopAppBarClosure1x2x1(isDark).invoke() }
                IconButton(onClick = selectAllOnClick) { AlarmHomescreenAlarmScreentopAppBarClosure1x3x1(isDark).invoke() }
            }
        }
    }
}

/** One alarm card: time, title and days, with its on/off switch, or a radio button while selecting. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AlarmItems(
    allRepeatedAlarmTime: Long,
    title: String,
    isAlarmActive: Boolean,
    toggleAlarm: (Boolean) -> Unit,
    context: Context,
    navClick: () -> Unit,
    selectItem: () -> Unit,
    isItemSelected: Boolean,
    onSelectItem: () -> Unit,
    isAlarmDeleteEnable: Boolean,
    days: String,
    isDark: Boolean,
) {
    // The theme colour is re-read from preferences for each card on every composition.
    val theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    // Tap runs navClick and long press runs selectItem. Both come from the caller, so the card
    // holds no selection state of its own.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(7.dp)
            .combinedClickable(onClick = navClick, onLongClick = selectItem),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (isDark) Color.Black else Color.White,
        elevation = 3.dp,
    ) {
        Box(Modifier.fillMaxWidth().padding(10.dp)) {
            Row(Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically) {
                // isAlarmDeleteEnable chooses between the two controls. False shows the selection
                // radio on the left; true shows the on/off switch on the right. Exactly one is
                // visible at a time.
                AnimatedVisibility(!isAlarmDeleteEnable) {
                    AlarmHomescreenAlarmItemsClosure1x1x1x1(isItemSelected, onSelectItem, isDark).invoke(this)
                }
                Column {
                    // The stored epoch millis are shown on a 12-hour clock in the device's zone,
                    // so 21:05 prints as 09:05 PM. Only the hour and minute appear, never the
                    // date.
                    Text(
                        text = SimpleDateFormat("hh:mm a").format(allRepeatedAlarmTime),
                        fontSize = 22.sp,
                        color = if (isDark) Color.White else Color.Black,
                    )
                    Text(text = title, color = if (isDark) Color.White else Color.Black)
                    Text(text = days, fontSize = 12.sp, color = if (isDark) Color.LightGray else Color.Gray)
                }
            }
            // Inside AnimatedVisibility, this refers to the animation scope, so the Box scope is
            // captured first to let the closure align its content within the Box.
            val thisBox = this
            AnimatedVisibility(isAlarmDeleteEnable, Modifier.align(Alignment.CenterEnd)) {
                AlarmHomescreenAlarmItemsClosure1x1x2(isAlarmActive, thisBox, toggleAlarm, theme, isDark).invoke(this)
            }
        }
    }
}

/** Bottom of the alarm home screen: the add row, or the turn on/off and delete row while alarms are selected. */
@Composable
fun AddNewAlarmCard(
    addNewOnClick: () -> Unit,
    theme: Color,
    isDark: Boolean,
    showDelete: Boolean,
    onDeleteSelectedAlarm: () -> Unit,
    showTrunOn: Boolean,
    trunOnSelectAlarm: () -> Unit,
    selectedAlarmisOn: Boolean,
) {
    Column(Modifier.fillMaxWidth().padding(vertical = 7.dp)) {
        // The two AnimatedVisibility blocks use opposite conditions, so the action row and the add
        // row slide in and out in turn and never show together.
        AnimatedVisibility(
            showDelete,
            enter = slideInVertically(initialOffsetY = AlarmHomescreenAddNewAlarmCardClosure1x2),
            exit = slideOutVertically(targetOffsetY = AlarmHomescreenAddNewAlarmCardClosure1x3),
        ) {
            AlarmHomescreenAddNewAlarmCardClosure1x4(onDeleteSelectedAlarm, showTrunOn, trunOnSelectAlarm, isDark, selectedAlarmisOn).invoke(this)
        }
        AnimatedVisibility(
            !showDelete,
            enter = slideInVertically(initialOffsetY = AlarmHomescreenAddNewAlarmCardClosure1x5),
            exit = slideOutVertically(targetOffsetY = AlarmHomescreenAddNewAlarmCardClosure1x6),
        ) {
            AlarmHomescreenAddNewAlarmCardClosure1x7(addNewOnClick, theme, isDark)(this)
        }
    }
}

/** Shown when there is no alarm yet: the top bar, the bell and a "no alarm" line. */
@Composable
fun ShowAnimationBox(mainActivity: MainActivity, navController: NavHostController, isDark: Boolean, themeColor: String) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        // One closure object serves both clear and select-all, and both stay hidden here because
        // showselectAllOption is false.
        AlarmScreentopAppBar(
            AlarmHomescreenShowAnimationBoxClosure1x1(navController),
            topBarName = mainActivity.resources.getString(R.string.alarmscreenheading_homescreen),
            isDark = isDark,
            themeColor = themeColor,
            showselectAllOption = false,
            AlarmHomescreenShowAnimationBoxClosure1x2,
            AlarmHomescreenShowAnimationBoxClosure1x2,
        )
        Image(painterResource(R.drawable.alarmscreenbell_icon), null, Modifier.padding(top = 40.dp))
        Text(
            text = mainActivity.resources.getString(R.string.no_alarm),
            modifier = Modifier.padding(20.dp),
            color = if (isDark) Color.White else Color.Black,
        )
    }
}

/** Theme 8's line under the top bar: the time of the next alarm. */
@Composable
fun AlarmHomeScreenTopView(alarmtime: String, mainActivity: MainActivity) {
    // The dark flag is read straight from preferences rather than passed in, so the text colour
    // follows the stored setting at each composition.
    Text(
        text = alarmtime,
        modifier = Modifier.padding(bottom = 10.dp),
        fontSize = utils.fontsizefortoppar.nonScaledSp,
        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
    )
}
