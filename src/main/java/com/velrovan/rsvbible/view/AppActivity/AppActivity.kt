/*
 * Renders a screen of app-usage streaks and keeps the streak counters in shared preferences up to
 * date. AppActivity builds the themed top bar, a four-item list whose bodies come from closure
 * factories, and an info dialog shown while one openDialog state is true. InitialAppActivityUpdate
 * and VerseOfThestrike each store a "next expected day" timestamp with a current and a best count.
 * On each run they grow the streak, keep it or reset it, depending on how today compares with that
 * stored day. DayDateRow, ActivityTimer, formatTimeUnit and getDaysDifference are small helpers
 * for day cells, two-digit counters and day spans.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Black
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable
import com.velrovan.rsvbible.view.utils

import java.text.SimpleDateFormat
import java.util.Locale
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import com.velrovan.rsvbible.view.subscription.SharedTextComponent
import java.util.Date

/**
 * Preference key for the day on which the next visit keeps the app streak going.
 * InitialAppActivityUpdate reads and writes the same text as a literal rather than through this
 * constant, so the two must change together.
 */
const val lastlogin1Key = "lastlogin1"
/**
 * Same role as lastlogin1Key, but for the refresh streak kept by VerseOfThestrike.
 */
const val lastloginKey = "lastlogin"
/**
 * These streak, best and perfect-week keys match the string literals used by the two update
 * functions. Renaming only one side makes the screen read counts that nothing writes.
 */
const val appstreakKey = "appstreak"
const val appbestStrick = "appbest"
const val perfectKey = "perfectweek"
const val refreshstreak = "rstreak"
const val refreshbest = "rbest"
/**
 * Holds formatted days joined with no separator. It is cleared when the stored next day falls
 * outside a window.
 */
const val daylist = "daylist"

@Suppress("DEPRECATION")
@Composable
fun AppActivity(mainActivity: MainActivity,navController: NavController) {

    // Tablets get taller rows and extra padding. heightpart, paddingpart and paddingbtw are passed
    // only to the first list item.
    val isTab = utils.isTabDevice(mainActivity)
    val heightpart = if(isTab)145 else 95
    val paddingpart = if(isTab)30 else 0
    val paddingbtw = if(isTab)10 else 0

    // Shared by the info icon's handler, the dialog's dismiss callback and the dialog's close
    // icon. The dialog is composed only while this is true.
    val openDialog = remember {mutableStateOf(false) }

    // Preferences are read directly in the body without remember, so every recomposition re-reads
    // them.
    val darkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val theme = utils.sharedHelper.getString(mainActivity, utils.theme)
    val textmodecolor = Color(android.graphics.Color.parseColor(if(darkTheme)"#414141" else "#ffffff"))
    val backgroundColor = Color(android.graphics.Color.parseColor(if(darkTheme)"#454545" else "#f6f6f6"))
    // In dark mode the bar is black whatever theme is stored. Otherwise the stored theme string
    // must be a colour that parseColor accepts, or it throws IllegalArgumentException.
    val themeColor = Color(android.graphics.Color.parseColor(if(darkTheme)"#000000" else theme))
    val bestcolor = Color(if(darkTheme)0xFFEBEBEB else 0xFF616161)
    val textColor = if(darkTheme)White else Black

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {


        TopAppBar(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                ),backgroundColor = themeColor,
            content = {   Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(themeColor)
            )
            {
                // The back arrow's click handler is built from navController alone.
                Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,"",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable(onClick = AppActivityAppActivityClosure1x1x1x1(navController)),
                    tint = White)
                Text(stringResource(R.string.App_Activity),modifier = Modifier.align(Alignment.Center), fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    color = White)
                // This icon is ten dp smaller than the back arrow. Its handler receives
                // openDialog, the same state that gates the info dialog below.
                Icon(
                    painter = painterResource(id = R.drawable.ic_baseline_info_24),
                    contentDescription = "",
                    tint= White,
                    modifier = Modifier
                        .size((utils.iconfortopbar-10).dp)
                        .padding(end = 5.dp)
                        .align(Alignment.CenterEnd)
                        .noRippleClickable(onClick = AppActivityAppActivityClosure1x1x1x2x1(openDialog))
                )

            }
            },

            )

        // The list background re-reads the dark flag instead of reusing darkTheme. Both give
        // FFFFFF in light mode and 414141 in dark mode.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(android.graphics.Color.parseColor(if(!utils.sharedHelper.getBoolean(mainActivity,
                    utils.dark))  "#FFFFFF" else "#414141")))
                .padding(utils.size10.dp, 0.dp, utils.size10.dp, 20.dp),

            ) {

            // Each item calls a closure factory with only the values it needs, then invokes the
            // result with the item scope. The four items appear top to bottom in this order.
            item { AppActivityAppActivityClosure1x2x1(paddingpart, mainActivity, heightpart, paddingbtw)(this) }

            item { AppActivityAppActivityClosure1x2x2(darkTheme, mainActivity, textmodecolor, textColor)(this) }

            item { AppActivityAppActivityClosure1x2x3(mainActivity, isTab, bestcolor, textColor, darkTheme)(this) }

            item { AppActivityAppActivityClosure1x2x4(mainActivity, textColor, isTab)(this) }

        }

    }

    // Info dialog describing the streak types
    if (openDialog.value) {
       // Dark mode uses a near-black dialog surface, distinct from the screen's own greys.
       val background = if(utils.sharedHelper.getBoolean(mainActivity,utils.dark)) Color(0xFF272727) else Color.White
        // The confirm slot is left empty. onDismissRequest, raised by tapping outside or pressing
        // back, sets openDialog to false.
        AlertDialog(
            onDismissRequest = {
                openDialog.value = false
            },
            confirmButton = {

            },

            text = {

                Column(modifier = Modifier) {

                    Row(modifier = Modifier
                        .padding(0.dp, 0.dp, 0.dp, 15.dp), verticalAlignment = Alignment.CenterVertically) {

                        // weight(1f) lets the title take the remaining width, which keeps the
                        // close icon at the row's end.
                        Text(text=stringResource(R.string.activityinfo), color = textColor, fontSize = utils.size20.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier.weight(1f)
                        )

                        Icon(painter = painterResource(id = R.drawable.cancel),
                            contentDescription = null,
                            modifier = Modifier
                                .size(utils.size15.dp)
                                .clickable(onClick = AppActivityAppActivityClosure3x1x1x1x1(openDialog)),
                            tint = textColor
                        )

                    }

                    Text(text = stringResource(R.string.streak), color = textColor, fontSize = utils.size15.nonScaledSp,
                        textAlign = TextAlign.Left)

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 15.dp, 0.dp, 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The three section headings are fixed English strings, while their
                        // descriptions come from string resources.
                        Text(text = "App Streak : ", color = textColor, fontSize = utils.size18.nonScaledSp
                            ,fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)

                        Image(painter = painterResource(id = R.drawable.fire), contentDescription = "fire",
                            modifier = Modifier.size(utils.size15.dp))
                    }

                    Text(
                        text = stringResource(R.string.an_app),
                        color = textColor,
                        fontSize = utils.size15.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Left
                    )

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 15.dp, 0.dp, 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "Refresh Streak : ", color = textColor, fontSize = utils.size18.nonScaledSp
                            ,fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)

                        Image(painter = painterResource(id = R.drawable.thunder), contentDescription = "thunder",
                            modifier = Modifier.size(utils.size15.dp))
                    }

                    Text(text = stringResource(R.string.a_refresh), color = textColor, fontSize = utils.size15.nonScaledSp
                        ,fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Left
                    )

                    Row(
                        modifier = Modifier
                            .padding(0.dp, 15.dp, 0.dp, 5.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "Perfect Weeks : ", color = textColor, fontSize = utils.size18.nonScaledSp
                            ,fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold)

                        Image(painter = painterResource(id = R.drawable.hand), contentDescription = "hand",
                            modifier = Modifier.size(utils.size15.dp))
                    }

                    Text(text = stringResource(R.string.perfect), color = textColor, fontSize = utils.size15.nonScaledSp
                        ,fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Left
                    )

                }

            },
            backgroundColor = background
        )
    }
}



/**
 * Parses both strings as day/month/year in the English locale, subtracts their millisecond times
 * and integer-divides by 86,400,000 (1000·60·60·24). For example, two dates four days apart give
 * 345,600,000 / 86,400,000 = 4, returned as "4". If newDate is the earlier date the result is
 * negative. A string whose start does not match the pattern makes parse throw ParseException.
 */
fun getDaysDifference(oldDate: String, newDate: String): String {

    return ((SimpleDateFormat(
        "dd/MM/yyyy",
        Locale.ENGLISH
    ).parse(newDate).time - SimpleDateFormat("dd/MM/yyyy",
        Locale.ENGLISH).parse(oldDate).time) / (1000 * 60 * 60 * 24)).toString()


}

// Draws one day and date inside a card, coloured by the selection and theme state.
@Composable
fun DayDateRow(
    mainActivity: MainActivity,
    day: String,
    date: String,
    on: Boolean,
    isDark: Boolean,
    isTab: Boolean

) {
    // Card width in dp: 45 on tablets, 40 otherwise.
    val llWidth: Int = if(isTab) 45 else 40
    val currentDate = Date()
    // Only the day of the month is formatted. A cell therefore counts as today when its date text
    // equals today's two-digit day, such as "07", and an unpadded "7" never matches.
    val formatter = SimpleDateFormat("dd", Locale.getDefault())

    // A 2 dp border in the stored theme colour marks a selected cell. Unselected cells get a
    // zero-width transparent border.
    val border = if (on) BorderStroke(2.dp, Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))) else BorderStroke(
        0.dp,
        Color.Transparent
    )
    // Today's cell is filled with the theme colour in both modes. Other cells are black in dark
    // mode and EEEEEE grey in light mode.
    val innerColor: Color = if (isDark && formatter.format(currentDate) == date) Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity, utils.theme
            )
        )
    ) else if (isDark) Color.Black else if (!isDark && formatter.format(currentDate) == date) Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                mainActivity, utils.theme
            )
        )
    ) else Color(
        0xFFEEEEEE
    )
    Card(
        shape = RoundedCornerShape(20.dp),
        backgroundColor = innerColor,
        border = border
    ) {
        Column(
            Modifier
                .width(llWidth.dp)
                .height(utils.size70to80.dp)
            , verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally
        ){
            val fontSize = if(isTab) 15.nonScaledSp else 12.nonScaledSp
            // Day text is white in dark mode and on today's theme-coloured cell, and black
            // otherwise.
            SharedTextComponent(day , color = if (isDark) Color.White else if (!isDark && formatter.format(currentDate) == date) Color.White else Color.Black, fontSize = fontSize)
            val font = FontFamily(Font(R.font.regular))
            val fontSize2 = if(isTab) 15.nonScaledSp else 12.nonScaledSp
            // Same rule as the day text, except the dark check re-reads the stored preference
            // instead of using isDark. The two texts can therefore differ if a caller passes an
            // isDark that disagrees with the preference.
            val colors =
                if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else if (!isDark && formatter.format(
                        currentDate
                    ) == date
                ) Color.White else Color.Black
            Text(
                text = date, color = colors, fontFamily = font, fontSize = fontSize2
            )
        }

    }
}

/**
 * Shows value as a zero-padded number in a rounded card, with label underneath. In dark mode the
 * card is 414141 with white digits; otherwise the card is white and the digits take the stored
 * theme colour.
 */
@Composable
fun ActivityTimer( mainActivity: MainActivity,label: String,value: Long, commonTextModeColor: Color,isTab: Boolean){
    Column(modifier = Modifier.background(Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally) {
        val cardColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)){
            Color(0xFF414141)
        }else{
            Color.White
        }
        Card(shape = RoundedCornerShape(20.dp), backgroundColor = cardColor) {
            Text(text = formatTimeUnit(value), modifier = Modifier.padding(10.dp),
                color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                    Color.White
                } else{Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))},
                fontSize = (if(isTab){15}else{12}).nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
        }
        Text(text = label, color = commonTextModeColor,
            fontSize = (if(isTab){15}else{12}).nonScaledSp,fontFamily = FontFamily(Font(R.font.regular)))
    }
}


/**
 * Advances the app streak at most once per day and records today in the day list. It writes
 * preferences directly in the composable body, so it runs on every composition. Repeat runs on the
 * same day change nothing because the stored next day already equals tomorrow.
 */
@Composable
fun InitialAppActivityUpdate(mainActivity: MainActivity){

    // remember fixes today and tomorrow for as long as this composable stays in the composition. A
    // screen left open past midnight keeps using the earlier day.
    var todayTimestamp = remember { getCurrentDateMillis() }
    var tomorrowdateinmilli = remember { getTomorrowDateMillis(1) }
    var yearformat = SimpleDateFormat("yyyy", Locale.getDefault())

    // "lastlogin1" stores the day on which the next visit keeps the streak going
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") == 0L) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        utils.sharedHelper.putInt(mainActivity, "appbest", 1)
        utils.sharedHelper.putInt(mainActivity, "appstreak", 1)
    }


    // The "perfectweek" count resets when the last visit, the day before the stored day, falls in a
    // different calendar year from today.
    if (yearformat.format(utils.sharedHelper.getLong(mainActivity, "lastlogin1") - 1000L * 60 * 60 * 24) !=
        yearformat.format(todayTimestamp)){
        // Example: a stored next day early in a year, minus one day, can land in the previous
        // year. When today is in the new year, the perfect-week count clears.
        utils.sharedHelper.putInt(mainActivity, "perfectweek", 0)
    }

    var streak = utils.sharedHelper.getInt(mainActivity, "appstreak")
    var best = utils.sharedHelper.getInt(mainActivity, "appbest")

    // The day list is cleared when the stored next day lies beyond what getTomorrowDateMillis(1)
    // returns now, or before what getTomorrowDateMillis(-7) returns.
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") >
        getTomorrowDateMillis(1)) {
        utils.sharedHelper.putString(mainActivity, "daylist", "")
    }

    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") <
        getTomorrowDateMillis(-7)) {
        utils.sharedHelper.putString(mainActivity, "daylist", "")
    }

    // A stored day equal to today means this is the first run on the expected day, so the next day
    // moves to tomorrow and the streak grows, for example from 3 to 4. The match uses ==, so only
    // an exact millisecond match counts.
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") == todayTimestamp) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        utils.sharedHelper.putInt(mainActivity, "appstreak", streak + 1)
    } else {


        // A stored day other than today or tomorrow means a day was missed. If the broken streak
        // beats the best, for example streak 4 over best 2, best becomes 4 before the streak
        // restarts at 1. The best is only raised here, so while a streak is still running the
        // stored best can be below it.
        if (best < streak && (utils.sharedHelper.getLong(mainActivity, "lastlogin1") != tomorrowdateinmilli)) {
            utils.sharedHelper.putInt(mainActivity, "appbest", streak)
            utils.sharedHelper.putInt(mainActivity, "appstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        }

        // Covers a broken streak that did not beat the best. If the block above ran, the stored
        // day already equals tomorrow and this reset is skipped.
        if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") != tomorrowdateinmilli) {
            utils.sharedHelper.putInt(mainActivity, "appstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        }


    }

    // !! throws if the preference returns null. Days are appended with no separator, and the
    // presence test is a substring search over the whole string.
    var dayartList = utils.sharedHelper.getString(mainActivity, "daylist")!!
    if (!dayartList.contains(timeStampToDate(todayTimestamp))) {
        dayartList = dayartList.plus(timeStampToDate(todayTimestamp))
    }
    // The list is written back even when nothing was appended.
    utils.sharedHelper.putString(mainActivity, "daylist", dayartList)
}

/**
 * Keeps the refresh streak with the same next-day rules as InitialAppActivityUpdate, but under the
 * lastlogin, rstreak and rbest keys. It has no year reset and no day list. Its writes also run in
 * the composable body, so calling it again on the same day changes nothing once the stored day is
 * tomorrow.
 */
@Composable
fun VerseOfThestrike(mainActivity: MainActivity){

    var todayTimestamp = remember { getCurrentDateMillis() }
    var tomorrowdateinmilli = remember { getTomorrowDateMillis(1) }
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin") == 0L) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin", tomorrowdateinmilli)
        utils.sharedHelper.putInt(mainActivity, "rbest", 1)
        utils.sharedHelper.putInt(mainActivity, "rstreak", 1)
    }

    var streak = utils.sharedHelper.getInt(mainActivity, "rstreak")
    var best = utils.sharedHelper.getInt(mainActivity, "rbest")


    // Same three cases as the app streak. On the expected day the streak grows. On any other day
    // except tomorrow it restarts at 1, with the best raised first if beaten. When the stored day
    // is already tomorrow nothing changes.
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin") == todayTimestamp) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin", tomorrowdateinmilli)
        utils.sharedHelper.putInt(mainActivity, "rstreak", streak + 1)
    } else {


        if (best < streak && (utils.sharedHelper.getLong(mainActivity, "lastlogin") != tomorrowdateinmilli)) {
            utils.sharedHelper.putInt(mainActivity, "rbest", streak)
            utils.sharedHelper.putInt(mainActivity, "rstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin", tomorrowdateinmilli)
        }

        if (utils.sharedHelper.getLong(mainActivity, "lastlogin") != tomorrowdateinmilli) {
            utils.sharedHelper.putInt(mainActivity, "rstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin", tomorrowdateinmilli)
        }


    }


}

/**
 * Pads to at least two digits: 7 gives "07", 12 stays "12", and 123 is not cut, giving "123".
 * String.format here uses the default locale.
 */
fun formatTimeUnit(value: Long): String {
    return String.format("%02d", value)
}
