/*
 * Shows one reading plan's description screen in Compose, and keeps that plan's day-by-day reading
 * list in local storage through the view models. On the first composition that has network, the
 * screen starts a Volley POST that turns each listed chapter into a row with zero-based book and
 * chapter numbers, inserting or updating it, and a Retrofit call that fills a state list of
 * related plans. The screen then reads back the rows for the selected day and marks each chapter
 * that has been read. The file-level variables below carry run-once guards, the selected day and
 * popup flags between compositions and other screens. The alarm helpers schedule and cancel
 * reminder broadcasts keyed by the reminder's id.
 */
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
import androidx.compose.runtime.LaunchedEffect
import com.velrovan.rsvbible.view.home.dayTaskIncreament
import com.velrovan.rsvbible.view.home.indexvalue
import com.velrovan.rsvbible.view.home.plancompleted_all
import com.velrovan.rsvbible.viewModel.popupimageEntity_viewmodel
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
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.width
import androidx.core.content.ContextCompat
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.planHitcount.planhitcount
import com.velrovan.rsvbible.Entity.ApiEntity.reading_plan.relatedPlan.relatedplans
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.Utils.Development
import com.velrovan.rsvbible.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback

/**
 * Holds the current time from when the file's top-level state is first initialised, until
 * something assigns it.
 */
var reminderTimeStamp = Calendar.getInstance().timeInMillis

var versereaderindex = 0
/**
 * Run-once guard for the related-plans request: 0 lets the screen start it, and 1 blocks it.
 */
var relatedplanonetime = 0

var chapternum = 0
var booknum = 0

var versenum = ""
/**
 * Together with content below, drives the alertdialogue call at the end of the screen; both are
 * Compose state, so assigning either recomposes the screen.
 */
var openalert = mutableStateOf(false)
var content by mutableStateOf("")

/**
 * The selected plan day, 1-based; 0 means none has been chosen yet, and the screen then opens on
 * day 1.
 */
var currentday = 0
var onetimevalueassignforday = 0
/**
 * Run-once guard for the day-list download, with the same 0 and 1 meaning as relatedplanonetime.
 */
var apiOneTimeRun = 0

var relatedplansapi = arrayListOf<Data>()

var hourvalue: MutableIntState = mutableIntStateOf(0)
var minitesvalue: MutableIntState = mutableIntStateOf(0)

/**
 * When true, the screen shows the confirmation dialog that comes before a plan is started.
 */
var beforestartplanpopup: MutableState<Boolean> = mutableStateOf(false)

/**
 * Assigned on every composition of the screen and again after a download; reading it before the
 * first assignment throws UninitializedPropertyAccessException.
 */
lateinit var getplandayactivity_details_obj: List<planday_activity>

// Shows the plan description screen inside the shared share layout.
@Composable
fun readingplandesc(
    mainActivity: MainActivity,
    navController: NavHostController
) {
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
    // ViewModelProvider on the activity returns the same instance for each class, so this screen
    // and newvoley share the view models and their data.
    val readingplanactivityViewmodel = ViewModelProvider(mainActivity)[readingplanactivity_viewmodel::class.java]
    val readingplansDaysdetailsViewmodel = ViewModelProvider(mainActivity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    val readplanreminderviewmodelObj = ViewModelProvider(mainActivity)[readingplan_reminder_viewmodel::class.java]
    val isLanscape = ScreenOreientation(mainActivity)
    // Picks the accent colour: black in dark mode, a fixed default when no theme is stored, and
    // otherwise the stored theme string parsed as a colour.
    val statuebarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) android.graphics.Color.parseColor("#000000")
    else if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) android.graphics.Color.parseColor("#3e54af")
    else android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    // Connectivity is checked once, when the state is first remembered, and nothing here refreshes
    // it later.
    val networkStatus = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val circularprogresstrue = remember { mutableStateOf(false) }
    // Decides whether the bottom button starts or ends the plan.
    val startplan = remember { mutableStateOf(readingplansDaysdetailsViewmodel.iftheplanisActive(planId)) }
    val endTestPopup = remember { mutableStateOf(false) }
    val individualCheckbox = remember { mutableStateOf(false) }
    // For example, currentday 4 opens day 4, while currentday 0 opens day 1.
    val clickIndex = remember { mutableIntStateOf(if (currentday == 0) 1 else currentday) }
    val relatedplanApicall = remember { mutableStateOf(true) }
    val relatedplanList = remember { mutableStateOf(relatedplansapi) }
    val scope = rememberCoroutineScope()
    val lazyRowState = rememberLazyListState()
    // plandayCount is text: "30" gives 30 day tabs, while "" or "3a" gives 0, which shows no tabs
    // and makes newvoley fetch no days.
    val dayCount = if (plandayCount.isNotEmpty() && TextUtils.isDigitsOnly(plandayCount)) plandayCount.toInt() else 0

    // The day list is fetched once per opened plan; the guards are reset when the screen is left.
    if (apiOneTimeRun == 0 && networkStatus.value) {
        // The guard is set before the request starts, so recompositions that happen while it runs
        // don't start it again.
        apiOneTimeRun = 1
        // The spinner is turned off inside newvoley on each outcome path.
        circularprogresstrue.value = true
        newvoley(mainActivity, planId, dayCount, circularprogresstrue, readingplanactivityViewmodel)
    }
    if (relatedplanonetime == 0 && networkStatus.value) {
        relatedplanonetime = 1
        relatedplansApi(mainActivity, planId, relatedplanApicall, relatedplanList)
    }
    // Rereads every stored row for the plan on each composition, so it picks up rows that the
    // download wrote.
    getplandayactivity_details_obj = readingplanactivityViewmodel.getplandayactivity_details(planId)
    // Reading clickIndex here makes a tap on a day tab recompose the list with that day's
    // chapters.
    val dayActivities = readingplanactivityViewmodel.getParticularPlanactivityandParticularday(planId, clickIndex.intValue)
    val textColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black
    val imageBackGroundColor = remember { mutableStateOf(Color.Black) }
    // Keyed on planImage, so the effect restarts only when the plan picture changes.
    LaunchedEffect(planImage, block = ReadingplandescReadingplandescUIClosure1x1(mainActivity, imageBackGroundColor))

    Column(modifier = Modifier.fillMaxSize()
        .background(if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor("#454545")) else Color.White)) {
        // Weight 1f lets the list take the remaining height, which keeps the bottom button row
        // visible at all times.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                // The header is 300 dp tall on tablets and 200 dp on phones.
                Box(modifier = Modifier.fillMaxWidth().height(if (utils.isTabDevice(mainActivity)) 300.dp else 200.dp).background(imageBackGroundColor.value)) {
                    Card(modifier = Modifier.fillMaxSize(), content = { ReadingplandescReadingplandescUIClosure2x1x1x1x1(isLanscape)() })
                    // The top arrow and the BackHandler at the end of the screen use the same
                    // closure, so both kinds of back behave alike.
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
                    // items passes a zero-based index p1 for each of the dayCount tabs.
                    items(dayCount, itemContent = { p1 -> ReadingplandescReadingplandescUIClosure2x1x3x2(readingplanactivityViewmodel, readingplansDaysdetailsViewmodel,
                        statuebarColor, clickIndex, individualCheckbox, networkStatus, mainActivity, scope, lazyRowState)(this, p1) })
                }
            }
            // The chapters of the chosen day; one opens the reading screen on it.
            items(dayActivities.size) { i ->
                val activity = dayActivities[i]
                // A chapter counts as read only when plan, day, book, chapter and verse all match
                // a stored status.
                val read = readingplansDaysdetailsViewmodel.checkIftheVerseisRead(planId, activity.day, activity.booknum, activity.chapternum, activity.versenum)
                Row(modifier = Modifier.fillMaxWidth().padding(10.dp).clickable {
                    currentday = activity.day
                    // the reading screen's bar counts from the chapter opened, not from the last day read
                    indexvalue.intValue = i
                    // For example, tapping the third chapter (i = 2) sets indexvalue to 2 and
                    // dayTaskIncreament to 3.
                    dayTaskIncreament.intValue = i + 1
                    // Book and chapter are passed in the stored zero-based form, with an empty
                    // string as the third argument.
                    navController.navigateToHomeScreen(activity.booknum, activity.chapternum, "", activity.versenum)
                }, verticalAlignment = Alignment.CenterVertically) {
                    // Converts the stored zero-based numbers back for display: day 4 with booknum
                    // "0" and chapternum "2" shows "Day 4: 1:3", and a non-numeric value counts as
                    // 0, so it shows 1.
                    Text(text = "${mainActivity.resources.getString(R.string.day)} ${activity.day}: ${(activity.booknum.toIntOrNull() ?: 0) + 1}:${(activity.chapternum.toIntOrNull() ?: 0) + 1}",
                        color = textColor, modifier = Modifier.weight(1f), fontFamily = FontFamily(Font(R.font.regular)))
                    if (read) Icon(imageVector = Icons.Default.Check, contentDescription = "", tint = Color(statuebarColor))
                }
            }
            // The related-plans row appears only once the list has entries.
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
    // beforestartplanpopup is global state, so code outside this function can open this dialog as
    // well.
    if (beforestartplanpopup.value) {
        AlertDialog(onDismissRequest = ReadingplandescReadingplandescUIClosure3, buttons = {
            Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                Button(onClick = ReadingplandescReadingplandescUIClosure4x1x1x2x1x1, colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),
                    content = { ReadingplandescReadingplandescUIClosure4x1x1x2x1x2(mainActivity)(this) })
                // The confirm button goes through the same handler as the bottom button, so the
                // action taken there also depends on startplan.
                Button(onClick = ReadingplandescReadingplandescUIClosure4x1x1x2x1x3(clickIndex, circularprogresstrue, startplan, readingplansDaysdetailsViewmodel, mainActivity, endTestPopup, readplanreminderviewmodelObj),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)), content = { ReadingplandescReadingplandescUIClosure4x1x1x2x1x4(mainActivity)(this) })
            }
        })
    }
    // endTestPopup is local state, set through the bottom button's handler.
    if (endTestPopup.value) {
        AlertDialog(onDismissRequest = ReadingplandescReadingplandescUIClosure11, buttons = {
            Card(content = { ReadingplandescReadingplandescUIClosure9x1(mainActivity, statuebarColor, endTestPopup, readplanreminderviewmodelObj, readingplansDaysdetailsViewmodel, startplan, navController)() })
        })
    }
    // plancompleted_all comes from the home package; this dialog and the end dialog share the same
    // dismiss closure.
    if (plancompleted_all.value) {
        AlertDialog(onDismissRequest = ReadingplandescReadingplandescUIClosure11, buttons = {
            Card(modifier = Modifier.height(570.dp).width(450.dp), shape = RoundedCornerShape(20.dp), content = { ReadingplandescReadingplandescUIClosure12x1(mainActivity,
                ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java], statuebarColor, navController)() })
        })
    }
    // Shown or hidden through the global openalert and content states.
    alertdialogue(bookmarkAlert = openalert, mainActivity, content = content)
    BackHandler { ReadingplandescReadingplandescUIClosure2x1x1x1x2(navController)() }
}

/**
 * Cancels the reminder alarm that setAlarm scheduled with this id. The PendingIntent matches when
 * the request code and the receiver component match, because intent matching ignores extras, so
 * the task_info extra needn't be rebuilt.
 */
fun removeAlarm(id: Int, context : MainActivity){
    // The AlarmManager comes from utils.activity, while the PendingIntent is built from context.
    val alarmManager = utils.activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        id,
        Intent(context, ReminderAlarmReceiver::class.java),
        PendingIntent.FLAG_IMMUTABLE
    )
    // An alarm that was never set for this id is simply not found, and the cancel changes nothing.
    alarmManager.cancel(pendingIntent)
}


/**
 * Downloads the plan's readings for days 1 to planDayCount and stores each chapter whose book and
 * chapter exist locally, inserting new rows or updating existing ones. circularprogresstrue is
 * cleared on each way the request ends, and getplandayactivity_details_obj is refreshed after each
 * day's array.
 */
fun newvoley(mainActivity : MainActivity, planId:String, planDayCount:Int,
             circularprogresstrue: MutableState<Boolean>,
             readplanPlandetailsViewmodelObj: readingplanactivity_viewmodel
){

    val viewModel= ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
    val readplanPlandetailsViewmodel= ViewModelProvider(mainActivity).get(readingplanactivity_viewmodel::class.java)
    val readplansDaysdetailandstatusviewmodelObj = ViewModelProvider(mainActivity).get(readingplans_daysdetails_and_status_viewmodel::class.java)

    //CHECK IF THE PLAN IS IN PROGRESS
    val isTheplanActive=readplansDaysdetailandstatusviewmodelObj.ifThePlanisInActive(planId)
    //IF NOT DELETE IT
    if (isTheplanActive==false){readplanPlandetailsViewmodel.deleteplandetails(planId)}
    //START PULLING!!
    val url = Development().getReadingPlanUrlplanDetailsbyPlanId()
    // Builds a new request queue on every call and adds this one request to it.
    val queue = Volley.newRequestQueue(mainActivity)
    // Volley calls the listener with the raw response body, on the main thread by default.
    val stringRequest= object : StringRequest(Method.POST, url,
        Response.Listener { response ->
            try {
                // A body that isn't JSON, or lacks result or data, throws a JSONException and
                // lands in the outer catch.
                val obj = JSONObject(response)
                val result = obj.getString("result")
                val rDataobj = obj.getJSONObject("data")
                // Only "1" counts as success; any other result just stops the spinner.
                if (result == "1") {
                    // Each day is read from data under its number as a key, for example "1", then
                    // "2".
                    for (daycount in 1..planDayCount) {
                        try {
                            // A missing day key throws; the per-day catch stops the spinner and
                            // the loop goes on with the next day.
                            val array = rDataobj.getJSONArray(daycount.toString())    //outer array
                            for (i in 0 until array.length()) {
                                val planday_activityObj = array.getJSONObject(i)
                                    val book_no = planday_activityObj.getString("book_num")
                                    val chap_no = planday_activityObj.getString("chapter_num")
                                    val verse_no = planday_activityObj.getString("verse_num")

                                // Stores the book as zero-based text: "3" becomes "2", and an
                                // empty or non-digit value becomes "0".
                                val book_num =
                                    if (book_no.isNullOrEmpty()) "0" else if (TextUtils.isDigitsOnly(
                                            book_no
                                        )
                                    ) ((Integer.parseInt(book_no) - 1).toString()) else "0"
                                val chapter_num =
                                    if (chap_no.isNullOrEmpty()) "0" else if (TextUtils.isDigitsOnly(
                                            chap_no
                                        )
                                    ) ((Integer.parseInt(chap_no) - 1).toString()) else "0"
                                // The row carries the plan id, the 1-based day, the zero-based
                                // book and chapter, and the verse text as received.
                                val planday_activity_Entity_obj =
                                    planday_activity(0, planId, daycount, book_num, chapter_num, verse_no)

                                // Parses the raw values without the digit check, so a non-numeric
                                // book or chapter throws here, and the catch skips the rest of
                                // that day.
                                val okay=
                                    viewModel.getparticularChaperversecount(
                                        (Integer.parseInt(book_no) - 1),
                                        (Integer.parseInt(chap_no) - 1)
                                    )

                                // An empty result means the local text has no such chapter, so the
                                // entry is neither inserted nor updated.
                                if (okay.isNotEmpty()) {//only if the chapter exists locally
                                        // Works out the same zero-based values as book_num and
                                        // chapter_num above, for the lookup.
                                        val book_num_do =
                                            if (book_no.isNullOrEmpty()) "0" else if (TextUtils.isDigitsOnly(
                                                    book_no
                                                )
                                            ) ((Integer.parseInt(book_no) - 1).toString()) else "0"
                                        val chapter_num_do =
                                            if (chap_no.isNullOrEmpty()) "0" else if (TextUtils.isDigitsOnly(
                                                    chap_no
                                                )
                                            ) ((Integer.parseInt(chap_no) - 1).toString()) else "0"

                                        // The lookup matches on all five fields, so fetching the
                                        // same plan again updates rows instead of adding
                                        // duplicates.
                                        val isTherePlanDayHere = readplanPlandetailsViewmodel.checkifthePlandayisHere(
                                            planId,
                                            daycount,
                                            book_num_do,
                                            chapter_num_do,
                                            verse_no
                                        )
                                        if (isTherePlanDayHere == false) {
                                            //INSERT IT
                                            readplanPlandetailsViewmodel.insertplanactivitys(planday_activity_Entity_obj)
                                        } else {
                                            //UPDATE IT
                                            readplanPlandetailsViewmodel.updateplanbyday(
                                                planday_activity_Entity_obj
                                            )
                                        }
                                }

                                //IF THE LOOP ENDS
                                if (array.length()-1 == i) {
                                    // Runs after the last entry of each day's array, so the
                                    // spinner stops once the first day finishes while later days
                                    // are still being stored.
                                    circularprogresstrue.value = false
                                    val data = readplanPlandetailsViewmodelObj!!.getplandayactivity_details(
                                        com.velrovan.rsvbible.view.readingplans.planId
                                    )
                                    getplandayactivity_details_obj = data
                                }
                            }
                        } catch (e: Exception) {
                            // Catches any exception in one day, including the parse failures
                            // above, and then moves on to the next day.
                            circularprogresstrue.value = false
                        }
                    }
                } else {
                    circularprogresstrue.value = false
                }
            } catch (e: JSONException) {
                // Prints the stack trace and stops the spinner; nothing is stored for this
                // response after the failure point.
                e.printStackTrace()
                circularprogresstrue.value = false
            }
        },
        Response.ErrorListener {
            // Network and HTTP errors only stop the spinner; no rows change.
            circularprogresstrue.value = false
        }) {
        // For a POST, Volley sends these pairs form-encoded in the body, so plan_id goes as a form
        // field.
        override fun getParams(): Map<String, String> {
            val headers: MutableMap<String, String> = HashMap()
            headers.put("plan_id", planId)
            return headers
        }
    }
    queue.add(stringRequest)
}


//PLAN HIT COUNT API
fun readingPlanCountHit(mainActivity: MainActivity, planId:String) {
    // Takes the region code of the first configured locale.
    val countryCode = mainActivity.getResources().getConfiguration().locales.get(0).country
    val readingplancategoryViewmodel =
        ViewModelProvider(mainActivity).get(readingplancategory_viewmodel::class.java)
    // The device identifier is passed as the bearer token argument.
    val bearertoken = utils.GetDevice_UDID(mainActivity)
    val call =
        readingplancategoryViewmodel.apiPlanHitcount("", bearertoken, countryCode, planId)

    // Both callbacks are empty, so neither the result nor a failure has any effect in the app.
    call.enqueue(object : Callback<planhitcount> {
        override fun onFailure(call: Call<planhitcount>, t: Throwable) {
        }

        override fun onResponse(call: Call<planhitcount>, response: retrofit2.Response<planhitcount>) {
        }
    })
}

/**
 * Empties both related-plan lists, then fills relatedplanList from the response.
 * relatedplanApicall becomes false on every outcome, so it stays true only while the request is
 * running.
 */
fun relatedplansApi(mainActivity: MainActivity, planId:String,relatedplanApicall:MutableState<Boolean>, relatedplanList:MutableState<ArrayList<Data>>) {
    relatedplansapi.clear()
    relatedplanList.value.clear()
    val readingplancategoryViewmodel =
        ViewModelProvider(mainActivity).get(readingplancategory_viewmodel::class.java)
    // A missing language code is sent as an empty string.
    val languagecode =
        utils.sharedHelper!!.getString(mainActivity, "LanguageCode")
    val call =
        readingplancategoryViewmodel.relatedplanApiviewmodel(planId,languagecode ?: "")

    call.enqueue(object : Callback<relatedplans> {
        override fun onFailure(call: Call<relatedplans>, t: Throwable) {
            // A failed request leaves both lists empty.
            relatedplanApicall.value = false
        }

        override fun onResponse(call: Call<relatedplans>, response: retrofit2.Response<relatedplans>) {
            // Any result other than "1", or a missing body, leaves the list empty.
            if (response.body()?.result== "1"){
                if (response.body()?.data.isNullOrEmpty()){
                    relatedplanApicall.value = false
                }else{
                    // Adds into the existing list object, then assigns a copy so the MutableState
                    // value reference changes.
                    relatedplanList.value.addAll(response.body()!!.data)
                    relatedplanList.value = ArrayList(relatedplanList.value)
                    relatedplanApicall.value = false
                }
            } else{

                relatedplanApicall.value =false
            }
        }
    })
}


//ALARM
fun setAlarm(taskInfo: readingplan_reminder_Entity, mainActivity: MainActivity, reminderTimeStamp: Long) {
    // Schedules an exact, user-visible alarm clock at reminderTimeStamp, which is a parameter and
    // hides the top-level variable of the same name. The broadcast delivers taskInfo to
    // ReminderAlarmReceiver, and the request code taskInfo.id is what removeAlarm later matches.
    val alarmManager = mainActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    val intent = Intent(mainActivity, ReminderAlarmReceiver::class.java)
    // The whole reminder travels as the extra "task_info" for the receiver to read.
    intent.putExtra("task_info", taskInfo)
    val pendingIntent = PendingIntent.getBroadcast(
        mainActivity,
        taskInfo.id,
        intent,
        PendingIntent.FLAG_IMMUTABLE
    )

    // This activity intent goes only into AlarmClockInfo, as the screen the system opens when the
    // user taps the alarm's indicator.
    val launcherIntent = Intent(mainActivity, MainActivity::class.java)
    val pendingLauncherIntent = PendingIntent.getActivity(
        mainActivity,
        taskInfo.id,
        launcherIntent,
        PendingIntent.FLAG_IMMUTABLE
    )

    val alarmClockInfo = AlarmManager.AlarmClockInfo(reminderTimeStamp, pendingLauncherIntent)

    // From Android 12 on, exact alarms need the exact-alarm permission, so it is checked first.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        //request for SCHEDULE_EXACT_ALARM permissions
        val alarm = ContextCompat.getSystemService(mainActivity, AlarmManager::class.java)
        if (alarm != null) {
            // Opens the settings screen and returns without scheduling while the permission is
            // not yet granted.
            if (alarm.canScheduleExactAlarms() == false) {
                Intent().also { intent ->
                    intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    mainActivity.startActivity(intent)
                }
                // Returns without scheduling, so after the permission is granted, setAlarm has to
                // be called again.
                return
            }
        }
    }
    // setAlarmClock fires at the exact time, even in idle mode, and replaces any earlier alarm
    // with the same PendingIntent.
    alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
}





/**
 * Shows the notification-permission dialog only while openDialog is true; dismissing the dialog
 * sets openDialog to false, and the card's content comes from the closure given the activity and
 * the flag.
 */
@Composable
fun SimpleAlertDialogForNotificationPermissition(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {
    if (openDialog.value) {
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            buttons = {
                Card(
                    Modifier.width(300.dp).height(150.dp),
                    content = ReadingplandescSimpleAlertDialogForNotificationPermissitionClosure2x1(mainActivity, openDialog)
                )
            }
        )
    }
}
