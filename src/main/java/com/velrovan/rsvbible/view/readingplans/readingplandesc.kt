package com.velrovan.rsvbible.view.readingplans

import android.text.TextUtils
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.commonUI.ScreenOreientation
import com.velrovan.rsvbible.navigation.navigateToHomeScreen
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import java.util.Calendar

/**
 * Captured once, when this file's top-level properties are first initialized, not when the screen
 * opens; it keeps that instant until something reassigns it.
 */
var reminderTimeStamp = Calendar.getInstance().timeInMillis

var versereaderindex = 0
var relatedplanonetime = 0

var chapternum = 0
var booknum = 0

var versenum = ""
/**
 * Plain MutableState read through .value, unlike content below, which is a delegated property read
 * and written as a String.
 */
var openalert = mutableStateOf(false)
var content by mutableStateOf("")

var currentday = 0
var onetimevalueassignforday = 0
var apiOneTimeRun = 0

var relatedplansapi = arrayListOf<Data>()

/**
 * Int-specialised state holders, both starting at zero until a value is assigned.
 */
var hourvalue: MutableIntState = mutableIntStateOf(0)
var minitesvalue: MutableIntState = mutableIntStateOf(0)

var beforestartplanpopup: MutableState<Boolean> = mutableStateOf(false)

/**
 * Reading this before it has been assigned throws UninitializedPropertyAccessException.
 */
lateinit var getplandayactivity_details_obj: List<planday_activity>

// Shows the plan description screen inside the shared share layout.
@Composable
fun readingplandesc(
    mainActivity: MainActivity,
    navController: NavHostController
) {
    // The plan description UI is passed as the content slot, while bitmaptest and contenttest go
    // to the share parameters.
    CustomShare(
        bitmap = bitmaptest,
        description = contenttest,
        content = {
            readingplandescUI(mainActivity = mainActivity, navController = navController)

        },
        mainActivity = mainActivity
        )
}

// The plan description screen: the plan picture and text, its days (a day's chapters open the reading
// screen), related plans, and the start/end button with its popups.
@Composable
fun readingplandescUI(mainActivity: MainActivity, navController: NavHostController) {
    val readingplanactivityViewmodel = ViewModelProvider(mainActivity)[readingplanactivity_viewmodel::class.java]
    val readingplansDaysdetailsViewmodel = ViewModelProvider(mainActivity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    val readplanreminderviewmodelObj = ViewModelProvider(mainActivity)[readingplan_reminder_viewmodel::class.java]
    val isLanscape = ScreenOreientation(mainActivity)
    val statuebarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) android.graphics.Color.parseColor("#000000")
    else if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) android.graphics.Color.parseColor("#3e54af")
    else android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    val networkStatus = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val circularprogresstrue = remember { mutableStateOf(false) }
    val startplan = remember { mutableStateOf(readingplansDaysdetailsViewmodel.iftheplanisActive(planId)) }
    val endTestPopup = remember { mutableStateOf(false) }
    val individualCheckbox = remember { mutableStateOf(false) }
    val clickIndex = remember { mutableIntStateOf(if (currentday == 0) 1 else currentday) }
    val relatedplanApicall = remember { mutableStateOf(true) }
    val relatedplanList = remember { mutableStateOf(relatedplansapi) }
    val scope = rememberCoroutineScope()
    val lazyRowState = rememberLazyListState()
    val dayCount = if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) plandayCount.toInt() else 0

    // The day list is fetched once per opened plan; the guards are reset when the screen is left.
    if (apiOneTimeRun == 0 && networkStatus.value) {
        apiOneTimeRun = 1
        circularprogresstrue.value = true
        newvoley(mainActivity, planId, dayCount, circularprogresstrue, readingplanactivityViewmodel)
    }
    if (relatedplanonetime == 0 && networkStatus.value) {
        relatedplanonetime = 1
        relatedplansApi(mainActivity, planId, relatedplanApicall, relatedplanList)
    }
    getplandayactivity_details_obj = readingplanactivityViewmodel.getplandayactivity_details(planId)
    val dayActivities = readingplanactivityViewmodel.getParticularPlanactivityandParticularday(planId, clickIndex.intValue)
    val textColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black

    Column(modifier = Modifier.fillMaxSize()
        .background(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor("#454545")) else Color.White)) {
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                Box(modifier = Modifier.fillMaxWidth().height(if (utils.isTabDevice(mainActivity)) 300.dp else 200.dp)) {
                    Card(modifier = Modifier.fillMaxSize(), content = { ReadingplandescReadingplandescUIClosure2x1x1x1x1(isLanscape)() })
                    IconButton(onClick = ReadingplandescReadingplandescUIClosure2x1x1x1x2(navController), modifier = Modifier.align(Alignment.TopStart)) {
                        Card(shape = RoundedCornerShape(50), backgroundColor = Color.Black, elevation = 0.dp) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "", modifier = Modifier.size(utils.iconfortopbar.dp), tint = Color.White)
                        }
                    }
                }
                Column(modifier = Modifier.padding(10.dp)) {
                    Text(text = planName, color = textColor, fontWeight = FontWeight.Bold, fontSize = 20.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                    Text(text = planDesc, color = textColor, fontSize = 15.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                    Text(text = planPublisherName, color = textColor, fontSize = 13.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                }
            }
            item {
                LazyRow(state = lazyRowState) {
                    items(dayCount, itemContent = { p1 -> ReadingplandescReadingplandescUIClosure2x1x3x2(readingplanactivityViewmodel, readingplansDaysdetailsViewmodel,
                        statuebarColor, clickIndex, individualCheckbox, networkStatus, mainActivity, scope, lazyRowState)(this, p1) })
                }
            }
            // The chapters of the chosen day; one opens the reading screen on it.
            items(dayActivities.size) { i ->
                val activity = dayActivities[i]
                val read = readingplansDaysdetailsViewmodel.checkIftheVerseisRead(planId, activity.day, activity.booknum, activity.chapternum, activity.versenum)
                Row(modifier = Modifier.fillMaxWidth().padding(10.dp).clickable {
                    currentday = activity.day
                    navController.navigateToHomeScreen(activity.booknum, activity.chapternum, "", activity.versenum)
                }, verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "${mainActivity.resources.getString(R.string.day)} ${activity.day}: ${(activity.booknum.toIntOrNull() ?: 0) + 1}:${(activity.chapternum.toIntOrNull() ?: 0) + 1}",
                        color = textColor, modifier = Modifier.weight(1f), fontFamily = FontFamily(Font(R.font.regular)))
                    if (read) Icon(imageVector = Icons.Default.Check, contentDescription = "", tint = Color(statuebarColor))
                }
            }
            if (relatedplanList.value.isNotEmpty()) {
                item {
                    LazyRow {
                        items(relatedplanList.value.size, itemContent = { p1 -> ReadingplandescReadingplandescUIClosure2x1x6x2x1(mainActivity, relatedplanApicall, relatedplanList.value, navController)(this, p1) })
                    }
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
            Button(
                onClick = ReadingplandescReadingplandescUIClosure2x2x1x1(clickIndex, circularprogresstrue, startplan, readingplansDaysdetailsViewmodel, mainActivity, endTestPopup, readplanreminderviewmodelObj),
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),
                content = { ReadingplandescReadingplandescUIClosure2x2x1x2(circularprogresstrue, startplan, mainActivity)(this) }
            )
        }
    }
    if (beforestartplanpopup.value) {
        AlertDialog(onDismissRequest = ReadingplandescReadingplandescUIClosure3, buttons = {
            Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                Button(onClick = ReadingplandescReadingplandescUIClosure4x1x1x2x1x1, colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),
                    content = { ReadingplandescReadingplandescUIClosure4x1x1x2x1x2(mainActivity)(this) })
                Button(onClick = ReadingplandescReadingplandescUIClosure4x1x1x2x1x3(clickIndex, circularprogresstrue, startplan, readingplansDaysdetailsViewmodel, mainActivity, endTestPopup, readplanreminderviewmodelObj),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)), content = { ReadingplandescReadingplandescUIClosure4x1x1x2x1x4(mainActivity)(this) })
            }
        })
    }
    if (endTestPopup.value) {
        AlertDialog(onDismissRequest = ReadingplandescReadingplandescUIClosure11, buttons = {
            Card(content = { ReadingplandescReadingplandescUIClosure9x1(mainActivity, statuebarColor, endTestPopup, readplanreminderviewmodelObj, readingplansDaysdetailsViewmodel, startplan, navController)() })
        })
    }
    alertdialogue(bookmarkAlert = openalert, mainActivity, content = content)
    BackHandler { ReadingplandescReadingplandescUIClosure2x1x1x1x2(navController)() }
}
