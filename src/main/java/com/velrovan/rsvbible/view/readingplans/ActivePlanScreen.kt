/*
 * Draws the reading plans screen that lists active plans. It has a themed top bar, a card for each
 * active plan or an empty-state message, a three-tab bottom bar, and a reminder popup drawn over
 * everything while alarmPopup is true. Each card comes from ActivePlanUI, whose click copies the
 * plan's fields into shared top-level variables (planId, planName, plandayCount and others) and
 * then navigates to the plan description route. The popup and the TimePickerDialog read those same
 * variables, so they act on whichever plan was last written there. Picking a time writes one
 * readingplan_reminder_Entity per plan day and schedules an alarm for each, while turning the
 * popup's switch off removes every stored alarm and row for that plan.
 */
package com.velrovan.rsvbible.view.readingplans

import android.app.TimePickerDialog
import android.graphics.Color as AndroidColor
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity
import com.velrovan.rsvbible.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.rsvbible.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.rsvbible.ui.theme.shadow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////// ( Screen )
@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController){

    // This flag alone decides whether the reminder popup is drawn. It is passed down to every
    // ActivePlanUI and its icon closures, and the time picker callback sets it back to false,
    // while remember keeps it across recompositions.
    val alarmPopup = remember { mutableStateOf(false) }
    // Both view models are fetched through ViewModelProvider scoped to mainActivity, so every
    // recomposition gets the same instances as other screens of the activity.
    val readingplansDaysdetailsandstatusviewmodel= ViewModelProvider(mainActivity).get(readingplans_daysdetails_and_status_viewmodel::class.java)
    val readingplanreminderviewmodel=ViewModelProvider(mainActivity).get(readingplan_reminder_viewmodel::class.java)
    // The list is read during composition rather than inside remember, so it is fetched again on
    // every recomposition; an empty result selects the empty-state message in the body.
    val localconfig= readingplansDaysdetailsandstatusviewmodel.getActiviePlanDetails()
    // This 24-hour pattern is only handed to ActivePlanUI; the popup formats its time label with
    // its own 12-hour formatter.
    val timeformet=SimpleDateFormat("HH:mm", Locale.getDefault())
    // HOUR and MINUTE only set the time the picker opens at, and nothing in this file assigns
    // them, so the dialog starts at midnight, shown in 12-hour mode because of the final false
    // argument.
    var HOUR by remember{ mutableIntStateOf(0) }  //// default value
    var MINUTE by remember{ mutableIntStateOf(0) }  //// default value
    val context = mainActivity
    // Resolved once per composition: dark mode forces black, otherwise the stored theme string is
    // used, otherwise the default blue. For example, dark off with theme "#ff0000" stored gives a
    // red top bar and a red highlight on the selected tab.
    var backgroundcolor_var : Int
    if (utils.sharedHelper.getBoolean(context,utils.dark)){
        backgroundcolor_var= AndroidColor.parseColor("#000000")
    }else{
        // Color.parseColor throws IllegalArgumentException for text that is not a colour, so the
        // stored theme value must be a hex string such as "#RRGGBB".
        backgroundcolor_var= if( !utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()){
            AndroidColor.parseColor(utils.sharedHelper.getString(context, utils.theme))
        }else{
            AndroidColor.parseColor("#3e54af")
        }
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////////////// ( Time based Notification )
    val mTimePickerDialog = TimePickerDialog(
        mainActivity,
        { _, hourOfDay, minute ->
            val defaultreminder: Calendar = Calendar.getInstance()
            defaultreminder.set(Calendar.HOUR_OF_DAY, hourOfDay)
            defaultreminder.set(Calendar.MINUTE, minute)
            // On first setup new rows are inserted; when reminders already exist for planId, the
            // else branch builds the same rows but gives each day the id that getidsfortheplans
            // returned at the same position.
            if(!readingplanreminderviewmodel.checkiftheplanidisThere(planId)) {
                // One reminder per plan day. plandayCount is a String, so toInt throws
                // NumberFormatException on non-numeric text, and "0" creates no reminders at all.
                for ( i in  0 until plandayCount.toInt()){
                    val calendar = Calendar.getInstance()
                    // Day i is today plus i days at the chosen time. For example, a 3-day plan
                    // with 07:30 picked on the 30th of a 31-day month gives the 30th, the 31st and
                    // the 1st of the next month, because Calendar.add rolls the month over.
                    if (i > 0) {
                        calendar.add(Calendar.DAY_OF_MONTH, i)
                    }
                    // Only the hour and minute are overwritten, so seconds and milliseconds keep
                    // the values from the moment getInstance was called.
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    // reminderTimeStamp is a shared top-level variable; after the loop it holds
                    // the last day's reminder time.
                    reminderTimeStamp=calendar.timeInMillis
                    val timestamp=Date().time / 1000
                    val diference= timestamp- reminderTimeStamp
                    val storetime=diference.toInt()
                    // The first constructor argument gets storetime in this branch and a stored id
                    // in the update branch; the day index goes in as text, and the boolean starts
                    // as false for every day.
                    var readingplanreminderEntity = readingplan_reminder_Entity(
                        storetime,
                        planId,
                        planName,
                        planPublisherDetails,
                        i.toString(),
                        plandayCount,
                        calendar.timeInMillis,
                        false,
                        categoryId,
                        category_name,
                        plandayCount,
                        planImage,
                        planPublisherDetails,
                        planPublisherName,
                        planSiteLink

                    )
                    // Each row is stored before its alarm is scheduled; reminderTimeStamp equals
                    // calendar.timeInMillis at this point, so the alarm time matches the stored
                    // time.
                    readingplanreminderviewmodel.insertreadingplanreminderEntity(readingplanreminderEntity)
                    setAlarm(readingplanreminderEntity, mainActivity, reminderTimeStamp)
                }

            }else{
                // The ids are read once before the loop and indexed by day, so the list must hold
                // at least plandayCount entries in day order for every index to exist.
                var idsList= readingplanreminderviewmodel.getidsfortheplans(planId)
                for ( i in  0 until plandayCount.toInt()){
                    val calendar = Calendar.getInstance()
                    if (i > 0) {
                        calendar.add(Calendar.DAY_OF_MONTH, i)
                    }
                    calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    calendar.set(Calendar.MINUTE, minute)
                    reminderTimeStamp=calendar.timeInMillis
                    var readingplanreminderEntity = readingplan_reminder_Entity(
                        idsList.get(i),
                        planId,
                        planName,
                        planPublisherDetails,
                        i.toString(),
                        plandayCount,
                        calendar.timeInMillis,
                        false,
                        categoryId,
                        category_name,
                        plandayCount,
                        planImage,
                        planPublisherDetails,
                        planPublisherName,
                        planSiteLink
                    )
                    // Same order as the insert branch: first the row with its reused id, then the
                    // alarm for that day.
                    readingplanreminderviewmodel.insertreadingplanreminderEntity(readingplanreminderEntity)
                    setAlarm(readingplanreminderEntity, mainActivity, reminderTimeStamp)
                }
            }

            // The popup closes only after every day has been stored and scheduled; the composable
            // observes alarmPopup, so the popup disappears on the next recomposition.
            alarmPopup.value=false
        }, HOUR, MINUTE, false)
    ///////////////////////////////////////////////////////////////////////////////////////////////////////// ( Body )
    Box(modifier = Modifier){
        // The page background is dark grey in dark mode and white otherwise, and is independent of
        // the theme colour used by the top bar.
        Column(
            modifier = Modifier
                .background(if (utils.sharedHelper.getBoolean(context,utils.dark)) Color(android.graphics.Color.parseColor("#454545")) else Color.White),
            verticalArrangement= Arrangement.Top,
            horizontalAlignment= Alignment.Start
        ) {
            utils.sharedHelper.getBoolean(context,utils.dark)
///////////////////////////////////////////////////////////////////////////////////////////////////// ( Top Bar )
            TopAppBar(
                modifier = Modifier.height(60.dp).fillMaxWidth(),
                backgroundColor= Color(backgroundcolor_var)
            ) {
                // A back arrow sits at the start, the title in the centre and an overflow icon at
                // the end, all in white over the resolved theme colour; each click handler is
                // built from navController.
                Box(modifier=Modifier.fillMaxSize()) {
                    IconButton(onClick = ActivePlanScreenActivePlanScreenClosure1x1x1x1x1(navController),modifier=Modifier.align(Alignment.CenterStart)){
                        Icon(Icons.Default.ArrowBack, contentDescription ="", tint = Color.White)
                    }
                    // The font size uses nonScaledSp, so the title ignores the system font scale,
                    // as every text on this screen does.
                    Text(mainActivity.resources.getString(R.string.activeplans),modifier=Modifier.align(Alignment.Center), color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    IconButton(onClick = ActivePlanScreenActivePlanScreenClosure1x1x1x1x2(navController), modifier = Modifier.align(
                        Alignment.CenterEnd)
                    ) {
                        Icon(Icons.Default.MoreVert, contentDescription ="Localized description",tint =Color.White)
                    }
                }
            }
///////////////////////////////////////////////////////////////////////////////////// ( if List has data then display accurate ui other wise this def ui )
            if(localconfig.isNotEmpty()){
                // PlanStausUI receives the whole list and calls this lambda with a position and an
                // item; each call draws one card and passes the position as index, which the
                // card's click stores in readingPlansIndex.
                PlanStausUI(mainActivity=mainActivity,getAllplan=localconfig) { position, planstatustoapply ->
                    ActivePlanUI(mainActivity=mainActivity,
                        item=planstatustoapply,
                        readingplansDaysdetailsAndStatusViewmodelObj=readingplansDaysdetailsandstatusviewmodel,
                        navController = navController,
                        index = position,
                        readingplanreminderviewmodelObj=readingplanreminderviewmodel,
                        timeformetSave=timeformet,
                        alarmpopup=alarmPopup
                    )
                }
            }else{
                // The empty state fills the remaining height and centres a single message in both
                // directions.
                Column(
                    modifier = Modifier.fillMaxSize().background(if (utils.sharedHelper.getBoolean(context,utils.dark)) Color(android.graphics.Color.parseColor("#454545")) else Color.White),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text= mainActivity.getString(R.string.No_active_Plan_is_here),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontWeight = FontWeight.Bold,
                        fontSize = 20.nonScaledSp,
                        color = if (utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                    )

                }
            }
//////////////////////////////////////////////////////////////////////////////// Display Accurate content or the def UI value
        }

        // One NavOptionsBuilder lambda is shared by all three bottom tabs, so they navigate with
        // the same options.
        val builder: (NavOptionsBuilder) -> Unit = ActivePlanScreenActivePlanScreenBuilderClosure1x1
        ///////////////////////////////////////////////////////////////////////////////////////////// ( Bottom Bar )
        if (readingplansDaysdetailsandstatusviewmodel.getAllplan().isNotEmpty()) {
            // The bar is aligned to the bottom of the outer Box and drawn after the Column, so it
            // lies over the lowest part of the list. It is 100dp tall on tablets and 70dp on
            // phones.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (utils.isTabDevice(context)) 100.dp else 70.dp)
                    .align(Alignment.BottomCenter),
                backgroundColor= Color(AndroidColor.parseColor(if (!utils.sharedHelper.getBoolean(context,utils.dark)) "#cce9ff" else "#454545"))
            ) {
                // Each of the three tabs disables its own click while
                // utils.screenHandling_variableForReadingPlans equals its route, so the current
                // tab cannot navigate to itself; every tab's click handler receives navController
                // and the shared builder.
                Row(modifier= Modifier
                    .fillMaxSize()
                    .padding(bottom = if (utils.isTabDevice(mainActivity)) 9.dp else 3.dp),
                    horizontalArrangement= Arrangement.SpaceEvenly,
                    verticalAlignment= Alignment.CenterVertically
                ) {
                    // the tab of the current screen is drawn in the theme colour
                    Column(modifier = Modifier.clickable(
                        enabled = utils.screenHandling_variableForReadingPlans != Screen.activePlanScreen.route,
                        onClick = ActivePlanScreenActivePlanScreenClosure1x2x1x1(navController, builder)
                    ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Icon and label share a three-way colour rule: the selected tab takes the
                        // theme colour, and unselected tabs are white in dark mode and black in
                        // light mode.
                        Icon(painter= painterResource(id=R.drawable.active_plans),
                            contentDescription ="",
                            modifier= Modifier.size(25.dp),
                            tint = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && utils.sharedHelper.getBoolean(context,utils.dark)) {
                                // In dark mode this uses the stored theme colour, or the default
                                // colour when no theme is stored.
                                Color(themeColorOrDefault(context))
                            } else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper.getBoolean(context,utils.dark)) {
                                // In light mode backgroundcolor_var already holds the stored theme
                                // colour or the default blue, the same colour as the top bar.
                                Color(backgroundcolor_var)
                            } else if (utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                        // The label is 15 on tablets and 12 on phones, and uses the same colour
                        // rule as the icon above it.
                        Text(mainActivity.getString(R.string.activeplans),
                            fontWeight= FontWeight.ExtraBold,
                            fontFamily= FontFamily(Font(R.font.regular)),
                            fontSize= (if (utils.isTabDevice(context)){ 15 }else{12}).nonScaledSp,
                            modifier= Modifier.padding(1.dp),
                            color = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(themeColorOrDefault(context))
                            } else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(backgroundcolor_var)
                            } else if (utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                    }
                    // The second tab points at Screen.readingplanshome and is labelled with the
                    // newplans string; it uses the same enable and colour rules keyed on its own
                    // route.
                    Column(modifier = Modifier.clickable(
                        enabled = utils.screenHandling_variableForReadingPlans != Screen.readingplanshome.route,
                        onClick = ActivePlanScreenActivePlanScreenClosure1x2x1x3(navController, builder)
                    ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(painter= painterResource(id=R.drawable.new_plans),
                            contentDescription ="",
                            modifier= Modifier.size(25.dp),
                            tint = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(themeColorOrDefault(context))
                            } else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(backgroundcolor_var)
                            } else if (utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                        Text(mainActivity.getString(R.string.newplans),
                            fontWeight= FontWeight.ExtraBold,
                            fontFamily= FontFamily(Font(R.font.regular)),
                            fontSize= (if (utils.isTabDevice(context)){ 15 }else{12}).nonScaledSp,
                            modifier= Modifier.padding(1.dp),
                            color = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(themeColorOrDefault(context))
                            } else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(backgroundcolor_var)
                            } else if (utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                    }
                    // The third tab points at Screen.completedPlans; only its label adds letter
                    // spacing, 1 on phones and 2 on tablets.
                    Column(modifier = Modifier.clickable(
                        enabled = utils.screenHandling_variableForReadingPlans != Screen.completedPlans.route,
                        onClick = ActivePlanScreenActivePlanScreenClosure1x2x1x5(navController, builder)
                    ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(painter= painterResource(id=R.drawable.completed_plan),
                            contentDescription ="",
                            modifier= Modifier.size(25.dp),
                            tint = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(themeColorOrDefault(context))
                            } else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(backgroundcolor_var)
                            } else if (utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                        Text(mainActivity.getString(R.string.completedplans),
                            fontWeight= FontWeight.ExtraBold,
                            fontSize= (if (utils.isTabDevice(context)){ 15 }else{12}).nonScaledSp,
                            fontFamily= FontFamily(Font(R.font.regular)),
                            modifier= Modifier.padding(1.dp),
                            letterSpacing = (if (!utils.isTabDevice(context)){ 1 }else{2}).nonScaledSp,
                            color = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(themeColorOrDefault(context))
                            } else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper.getBoolean(context,utils.dark)) {
                                Color(backgroundcolor_var)
                            } else if (utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                    }
                }
            }
        }
        /////////////////////////////////////////////////////////////////////////////////////////// Bottom Bar
    }

    // The popup is composed after the outer Box, so it draws over the whole screen; everything
    // inside it is keyed by the shared planId.
    if(alarmPopup.value){
        // This id list is read when the popup composes, and the switch handler below removes
        // alarms and rows from this copy.
        val list= readingplanreminderviewmodel.getidsfortheplans(planId)
        // This 12-hour pattern with an AM/PM marker is used for the time button, so a stored 19:05
        // shows as "07:05 PM".
        val timeformetSave=SimpleDateFormat("hh:mm a", Locale.getDefault())
        // data is only dereferenced in the time label, and only when checkiftheplanidisThere is
        // true for planId.
        val data= readingplanreminderviewmodel.getplantime(planId)
        // The switch starts on when reminders already exist for the plan. remember captures that
        // answer when the popup is first composed, and later toggles live only in this state.
        val reminder= remember { mutableStateOf(readingplanreminderviewmodel.checkiftheplanidisThere(planId)) }
        // A full-screen box in the shadow colour sits behind the dialog card and covers the screen
        // under it.
        Box(modifier = Modifier.fillMaxSize().background(shadow)){
            // The card is 440dp tall while the switch is on, to fit the time button, and 400dp
            // otherwise.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .height(if (reminder.value) { 440.dp } else { 400.dp })
                    .width(330.dp)
                    .align(Alignment.Center)
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                Box(modifier= Modifier.fillMaxWidth().height(220.dp)) {
                    Card(modifier= Modifier.fillMaxWidth().height(220.dp),
                        shape= RoundedCornerShape(7.dp)
                    ) {
                        Icon(Icons.Default.Notifications, contentDescription ="", modifier = Modifier.size(35.dp))
                    }
                    Card(modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(5.dp)
                        .size(25.dp),
                        shape = RoundedCornerShape(50),
                        backgroundColor = Color.Black
                    ) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            // The close handler is built with alarmPopup and kept in remember, so
                            // the same instance is reused on every recomposition.
                            IconButton(onClick = remember { ActivePlanScreenActivePlanScreenClosure2x1x1x1x1x1x1(alarmPopup) },modifier=Modifier.align(
                                Alignment.Center)){
                                Icon(Icons.Default.Close, contentDescription ="",tint = Color.White)
                            }
                        }
                    }
                }
                Spacer(Modifier.padding(6.dp))
                // The plan name shown comes from the shared planName and is cut to three lines
                // with an ellipsis.
                Text(planName,modifier= Modifier.padding(start = 10.dp, end = 10.dp),fontWeight= FontWeight.ExtraBold, textAlign = TextAlign.Justify, overflow = TextOverflow.Ellipsis, maxLines = 3)
                Spacer(Modifier.padding(6.dp))
                Row(modifier=Modifier.padding(start = 20.dp, end = 10.dp).height(60.dp).fillMaxWidth(),
                    horizontalArrangement= Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(mainActivity.resources.getString(R.string.notify_me_everyday_to_read_at),overflow=TextOverflow.Ellipsis,modifier= Modifier.weight(1f),fontWeight= FontWeight.ExtraBold, fontSize = 14.nonScaledSp, maxLines = 2)
                    // The switch's change handler flips the state first. Only when it is now off
                    // and rows exist does it go through the id copy, cancelling each alarm before
                    // deleting its row. Turning the switch on stores nothing by itself, because
                    // reminders are created only when a time is picked.
                    Switch(
                        checked = reminder.value,
                        onCheckedChange = {
                            reminder.value = !reminder.value
                            if (!reminder.value && readingplanreminderviewmodel.checkiftheplanidisThere(planId)){
                                for ( i in  0 until list.size){
                                    removeAlarm(list.get(i),mainActivity)
                                    readingplanreminderviewmodel.deletereadingplandata(list.get(i))
                                }
                            }
                        },
                        modifier= Modifier.weight(1f)
                    )
                }
                // Both branches add the same 10dp spacer, and the time button is drawn only while
                // the switch is on.
                if (!reminder.value){
                    Spacer(Modifier.padding(10.dp))
                }else{
                    Spacer(Modifier.padding(10.dp))
                    // Tapping the button opens mTimePickerDialog, whose callback creates or
                    // rewrites the reminders for planId and then closes the popup.
                    Card(modifier= Modifier
                        .width(100.dp)
                        .clickable(enabled = reminder.value,
                            onClick = {
                                mTimePickerDialog.show()
                            })
                        .height(50.dp),
                        shape=RoundedCornerShape(7.dp),
                        backgroundColor = if (!reminder.value){ Color.LightGray }else{ Color(backgroundcolor_var)}
                    ){
                        Box(modifier = Modifier){
                            // While reminders exist, the label shows the stored plan time through
                            // the 12-hour formatter; otherwise it shows the set_time prompt.
                            Text(if(readingplanreminderviewmodel.checkiftheplanidisThere(planId)){timeformetSave.format(data.remindertimestamp)}else{mainActivity.resources.getString(R.string.set_time)},modifier= Modifier.align(
                                Alignment.Center
                            ),color = Color.White)
                        }
                    }
                }
            }
        }
    }
    /////////////////////////////////////////////////////////////////////////////////////////////////// Body ( time notification)
    BackHandler { navController.navigateBack() }
}
////////////////////////////////////////////////////////////////////////////////////////////////////////////////////// Active plan ui
private fun themeColorOrDefault(context: MainActivity): Int =
    AndroidColor.parseColor(utils.sharedHelper.getString(context, utils.theme).ifEmpty { "#3e54af" })

/**
 * Draws one active plan as a card with the plan image, the plan name, a days-left count and a
 * corner reminder icon. Clicking the card selects the plan for the rest of the reading plans
 * screens.
 */
@Composable
fun ActivePlanUI(
    mainActivity: MainActivity,
    item: readingplans_daysdetails_and_status,
    readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    navController: NavHostController,
    index: Int,
    readingplanreminderviewmodelObj:readingplan_reminder_viewmodel,
    timeformetSave:SimpleDateFormat,
    alarmpopup: MutableState<Boolean>
){
    ////////////////////////////Active plan card
    val context=mainActivity
    // The click copies the item's fields into the shared top-level variables read by the
    // description screen, the popup and the time picker, resets apiOneTimeRun to 0, and only then
    // navigates, so the next screen sees this plan.
    Card(
        modifier = Modifier
            .clickable(
                onClick = {
                    apiOneTimeRun = 0
                    planImage = item.planImage
                    planDesc = item.planDescription
                    planName = item.planName
                    plandayCount = item.planDaysCount
                    planSiteLink = item.planPublisherSiteLink
                    planPublisherDetails = item.planPublisherDetails
                    planPublisherName = item.planPublisherName
                    planId = item.planId
                    readingPlansIndex = index
                    categoryId = item.categoryId
                    category_name = item.categoryTitle
                    navController.navigate(Screen.readingplansdesc.route)
                }
            )
            .height(if (utils.isTabDevice(context)){ 105.dp }else{ 100.dp})
            .padding(
                start = 5.dp,
                top = if (utils.isTabDevice(context)){ 4.dp }else{ 3.dp},
                end = 5.dp,
                bottom = 4.dp
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (utils.sharedHelper.getBoolean(context,utils.dark)) Color(android.graphics.Color.parseColor("#000000")) else Color.White,
        elevation = 10.dp
    ) {
        // The Box lets the reminder icon be aligned to the bottom end over the image and text row.
        Box(modifier=Modifier.fillMaxSize()) {
            Row(modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically)
            {
                // The image card is 155 by 105dp on tablets and 115 by 100dp on phones; its
                // content closure receives only the item.
                Card(
                    modifier = Modifier
                        .height(if (utils.isTabDevice(context)){ 105.dp }else{ 100.dp})
                        .width(if (utils.isTabDevice(context)){ 155.dp }else{ 115.dp}),
                    shape = RoundedCornerShape(10.dp),
                    content = { ActivePlanScreenActivePlanUIClosure2x1x1x1(item)() }
                )

                // Padding is wider on tablets (8dp) than on phones (3dp) on both sides, so the
                // text keeps clear of the image card.
                Column(modifier = Modifier.padding(
                    start = if (utils.isTabDevice(context)){ 8.dp }else{3.dp},
                    top = 3.dp,
                    end = if (utils.isTabDevice(context)){ 8.dp }else{3.dp}
                ),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                    Text(
                        item.planName,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = (if (utils.isTabDevice(context)){ 17 }else{14}).nonScaledSp,
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Justify,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        color= if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                    )
                    Spacer(Modifier.padding(if (utils.isTabDevice(context)){ 9.dp }else{4.dp}))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (utils.isTabDevice(context)){ 10.dp }else{5.dp},
                                end = if (utils.isTabDevice(context)){ 11.dp }else{6.dp},
                            )
                    )
                    {
                        // Days left is planDaysCount minus the number of days that find_filleddays
                        // returns for the plan. For example, "30" with 12 filled days shows "18 /
                        // 30 days left"; Integer.parseInt throws on non-numeric text.
                        Text(
                           "${Integer.parseInt(item.planDaysCount)-readingplansDaysdetailsAndStatusViewmodelObj.find_filleddays(item.planId).size} / " +
                                   "${item.planDaysCount} days left",
                            fontFamily = FontFamily(Font(R.font.regular)),
                            modifier = Modifier.align(Alignment.CenterStart),
                            fontWeight = FontWeight.Bold,
                            fontSize = (if (utils.isTabDevice(context)){ 13 }else{10}).nonScaledSp,
                            color= if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                        Text(
                            "",
                            fontFamily = FontFamily(Font(R.font.regular)),
                            modifier = Modifier.align(Alignment.CenterEnd),
                            fontWeight = FontWeight.Light,
                            fontSize = (if (utils.isTabDevice(context)){ 13 }else{10}).nonScaledSp,
                            color= if(utils.sharedHelper.getBoolean(context,utils.dark)) Color.White else Color.Black
                        )
                    }
                }
            }

            // The corner icon closure is chosen by whether reminders exist for this plan; both
            // closures receive the view model, the formatter, the item and alarmpopup.
            if(readingplanreminderviewmodelObj.checkiftheplanidisThere(item.planId)) {
                Card(
                    modifier = Modifier.size(30.dp).padding(end = 5.dp).align(Alignment.BottomEnd),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp,
                    content = { ActivePlanScreenActivePlanUIClosure2x1x2(readingplanreminderviewmodelObj, timeformetSave, item, alarmpopup)() }
                )
            }else{
                // Without reminders the icon card takes 5dp padding on every side instead of only
                // at the end.
                Card(
                    modifier = Modifier.size(30.dp).padding(5.dp).align(Alignment.BottomEnd),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp,
                    content = { ActivePlanScreenActivePlanUIClosure2x1x3(item, readingplanreminderviewmodelObj, timeformetSave, alarmpopup)() }
                )
            }
        }
    }
    // This spacer separates consecutive cards, because each PlanStausUI callback draws one card
    // followed by this gap.
    Spacer(Modifier.padding(5.dp))
    //////////////////////////Active plan card /////////////////////////
}
/////////////////////////////////////////////////////////////////////////////////////////////////// Active plan ui
