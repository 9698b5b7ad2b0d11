package com.velrovan.rsvbible.view.AppActivity

import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.Locale

@Composable
fun ActivityTimer( mainActivity: MainActivity,label: String,value: Long, commonTextModeColor: Color,isTab: Boolean){
    Column(modifier = Modifier.background(Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // The card colour and the number colour both depend on the dark-mode flag. In light mode
        // the number uses the stored theme colour string.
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


@Composable
fun InitialAppActivityUpdate(mainActivity: MainActivity){

    var todayTimestamp = remember { getCurrentDateMillis() }
    var tomorrowdateinmilli = remember { getTomorrowDateMillis(1) }
    var yearformat = SimpleDateFormat("yyyy", Locale.getDefault())

    // "lastlogin1" stores the day on which the next visit keeps the streak going
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") == 0L) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        utils.sharedHelper.putInt(mainActivity, "appbest", 1)
        utils.sharedHelper.putInt(mainActivity, "appstreak", 1)
    }


    // The "perfectweek" count resets when the stored day falls in a different calendar year from
    // today.
    if (yearformat.format(utils.sharedHelper.getLong(mainActivity, "lastlogin1")) !=
        yearformat.format(todayTimestamp)){
        utils.sharedHelper.putInt(mainActivity, "perfectweek", 0)
    }

    var streak = utils.sharedHelper.getInt(mainActivity, "appstreak")
    var best = utils.sharedHelper.getInt(mainActivity, "appbest")

    // "daylist" is cleared when the stored day is later than tomorrow or earlier than seven days
    // before tomorrow, so it only collects recent visits.
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") >
        getTomorrowDateMillis(1)) {
        utils.sharedHelper.putString(mainActivity, "daylist", "")
    }

    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") <
        getTomorrowDateMillis(-7)) {
        utils.sharedHelper.putString(mainActivity, "daylist", "")
    }

    // Opening the app on the stored day extends the streak and pushes the target day one day
    // further. For example, a streak of 3 with "lastlogin1" set to today becomes 4, with the
    // target set to tomorrow.
    if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") == todayTimestamp) {
        utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        utils.sharedHelper.putInt(mainActivity, "appstreak", streak + 1)
    } else {


        // A missed day ends the streak, so the old streak is folded into "appbest" first when it
        // beats it; this also resets the streak and moves "lastlogin1" so the next check is
        // skipped.
        if (best < streak && (utils.sharedHelper.getLong(mainActivity, "lastlogin1") != tomorrowdateinmilli)) {
            utils.sharedHelper.putInt(mainActivity, "appbest", streak)
            utils.sharedHelper.putInt(mainActivity, "appstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        }

        // Any stored day other than today or tomorrow means a day was missed, so the streak
        // restarts at 1. When "lastlogin1" already equals tomorrow, the app was opened earlier
        // today and nothing changes.
        if (utils.sharedHelper.getLong(mainActivity, "lastlogin1") != tomorrowdateinmilli) {
            utils.sharedHelper.putInt(mainActivity, "appstreak", 1)
            utils.sharedHelper.putLong(mainActivity, "lastlogin1", tomorrowdateinmilli)
        }


    }

    // "daylist" is one string of dates joined with no separator. Today's date is appended only
    // once, so opening the app again on the same day adds nothing.
    var dayartList = utils.sharedHelper.getString(mainActivity, "daylist")!!
    if (!dayartList.contains(timeStampToDate(todayTimestamp))) {
        dayartList = dayartList.plus(timeStampToDate(todayTimestamp))
    }
    utils.sharedHelper.putString(mainActivity, "daylist", dayartList)
}

/**
 * Same streak rules as InitialAppActivityUpdate, kept under the separate keys "lastlogin",
 * "rstreak" and "rbest".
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
 * Pads to at least two digits, so 5 becomes "05" and 123 stays "123".
 */
fun formatTimeUnit(value: Long): String {
    return String.format("%02d", value)
}
