/*
 * Builds the subscription status screen from stored preference values read through
 * utils.sharedHelper: a reward-ad flag, the millisecond timestamps "subcribtion_valid" and
 * "subcribtion_purchage_time", and the stored text "subcribtion_date". The stored timestamp is
 * formatted as a day string and compared with utils.CurrentDate through utils.getCountOfDays. That
 * day count picks the status message. The screen then renders a header with a back button, the
 * message, and, only in some cases, a "valid up to" date. The top-level expired flag is written
 * during the message step and read again in the same composition to decide whether that date is
 * shown.
 */
package com.velrovan.rsvbible.view.subscription

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.buttonClick
import com.velrovan.rsvbible.view.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared top-level state that each composition of AfterSbuscrption rewrites only in the
 * non-reward-ad branch, so in the reward-ad branch it keeps whatever value the last composition
 * set.
 */
var expired: Boolean = false

@Composable
fun AfterSbuscrption(activity: MainActivity) {
    // Every branch below assigns this exactly once before the Column reads it, which lets it stay
    // a val without an initializer.
    val validupto: String

    val helper = utils.sharedHelper
    val context: Context = activity
    val boolean = utils.sharedHelper.getBoolean(context, utils.dark)
    val regularfont = FontFamily(Font(R.font.regular))


    val subcribtion_rewared_ads_enable =
        helper.getInt(context, "subcribtion_rewared_ads_enable")
    // A stored value of exactly 1 counts days to the "subcribtion_valid" timestamp; any other
    // value, including a missing one, counts from the purchase timestamp instead.
    if (subcribtion_rewared_ads_enable == 1) {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val currentTime = utils.CurrentDate()

        // The timestamp is formatted with the same dd-MM-yyyy pattern that is passed to
        // getCountOfDays, so both dates reach it in one format.
        val dateString: String = sdf.format(
            utils.sharedHelper.getLong(
                context,
                "subcribtion_valid"
            )
        )
        val differenceValue: Long = utils.getCountOfDays(currentTime, dateString, "dd-MM-yyyy")
        // Any count of 4 or more shows the fixed validation string; counts below 4, negatives
        // included, fall into the detailed messages.
        if (differenceValue >= 4) {
            validupto = activity.resources.getString(R.string.date_time_validation)

        } else {

            // Removing "-" compares the magnitude only, so both 0 and a negative zero-day count
            // land on the tomorrow message followed by the valid date.
            if (differenceValue.toString().replace("-", "") == "0") {
                validupto = activity.resources.getString(R.string.tomorrow_left_the_renewal_of_the_subscription) +
                        " " + sdf.format(
                    utils.sharedHelper.getLong(
                        context,
                        "subcribtion_valid"
                    )
                )
            } else {
                var day: String
                // Because the sign is stripped, -1 and 1 both choose the singular day string,
                // while 2 or -3 choose the plural.
                if (differenceValue.toString().replace("-", "") == "1") {
                    day = activity.resources.getString(R.string.day)
                } else {
                    day = activity.resources.getString(R.string.days)
                }
                // A count of -3 produces "3", then the plural day string, the renewal text and the
                // formatted valid date, all separated by single spaces.
                validupto = differenceValue.toString().replace("-", "") + " " + day +
                        " " + activity.resources.getString(R.string.left_the_renewal_of_the_sub) +
                        " " + sdf.format(
                    utils.sharedHelper.getLong(
                        context,
                        "subcribtion_valid"
                    )
                )
            }


        }
    } else {
        val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val currentTime = utils.CurrentDate()
        // On this path the days are counted from the purchase time rather than the validity time.
        val differenceValue: Long = utils.getCountOfDays(
            currentTime,
            sdf.format(
                utils.sharedHelper.getLong(
                    context,
                    "subcribtion_purchage_time"
                )
            ), "dd-MM-yyyy"
        )
        // Check Lifetime and Expired
        if (differenceValue > 1) {
            // A count of 2 or more marks the subscription expired, which also hides the date block
            // further down.
            expired = true
            validupto = activity.resources.getString(R.string.date_time_validation)
        } else {
            expired = false
            // The !! throws if no "subcribtion_date" string has been stored.
            validupto = utils.sharedHelper.getString(context, "subcribtion_date")!!
        }
    }

    Column(
        Modifier
            .wrapContentHeight()
            .background(Color.White), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, end = 10.dp), contentAlignment = Alignment.TopEnd
        ) {
            // Pops the back stack only when navControllerrs is non-null, then clears buttonClick
            // so the home screen no longer holds the last button choice.
            IconButton(
                { utils.navControllerrs?.popBackStack()
                    buttonClick = ""
                }, Modifier.align(Alignment.CenterStart), content = {
                    Image(
                        painter = painterResource(R.drawable.back_black),
                        contentDescription = "",
                        modifier = Modifier.wrapContentSize(), alignment = Alignment.Center
                    )
                }
            )
            Text(
                stringResource(R.string.subscription),
                Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,

                fontWeight = FontWeight.Bold,
                fontFamily = regularfont
            )
        }
        Spacer(modifier = Modifier.padding(15.dp))
        Text(
            text = validupto,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = utils.default_fontSize.nonScaledSp,

            fontFamily = regularfont,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.padding(15.dp))
        // The date block is skipped for reward-ad subscriptions, for expired ones, and when the
        // stored date text equals the lifetime-subscription string; the first branch is
        // intentionally empty.
        if (helper.getInt(context, "subcribtion_rewared_ads_enable") == 1 || expired || utils.sharedHelper.getString(context, "subcribtion_date")
                .equals(activity.resources.getString(R.string.you_have_subscribed_life_time_subscription))) {

        } else {
            Text(
                text = stringResource(R.string.validupto),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,

                fontWeight = FontWeight.Bold,
                fontFamily = regularfont,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(3.dp))
            // The display date uses a longer month-name pattern and always comes from
            // "subcribtion_valid", even on the purchase-time path.
            val sdf1 = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = utils.sharedHelper.getLong(context, "subcribtion_valid")
            Text(
                text = sdf1.format(calendar.time),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Black,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = regularfont,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.padding(15.dp))

        }

    }

}
