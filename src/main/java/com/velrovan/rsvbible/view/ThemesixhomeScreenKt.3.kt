package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.dailyverseEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar

// Verse-of-the-day composable: picks the verse for the current time of day and
// lays it out in a scrolling column.

@Composable
fun verseoftheday_content(mainActivity: MainActivity,
                          modifier: Modifier,
                          GetDetails: ((dailyverseEntity, Int, Boolean) -> Unit)? = null,
                          isDark: Boolean = true,
)
{

    // Scoped to the activity, so every call site shares one view model instance.
    val dailyverse_viewModel = ViewModelProvider(mainActivity).get(dailyverse_viewmodel::class.java)
    val cal = Calendar.getInstance()
    // Uses the device's default locale and time zone, so the key follows local time.
    val date_format = SimpleDateFormat("yyyy-MM-dd")
    // Lookup key for the daily verse row, e.g. "2024-03-05"; the pattern must match how dates are
    // stored or getTodayverse finds no row.
    val formatted =date_format.format(cal.getTimeInMillis())
    // May be null when no row exists for the date; then no verse and no callback appear.
    val today_verse=dailyverse_viewModel.getTodayverse(formatted)


    // Slot for the current hour: 1 is before 12:00, 2 is 12:00 to 17:59, 3 is 18:00 to 23:59; 0
    // means not chosen.
    var partOfDay:Int=0


    var morning_verse: String = "";  var book_details_morning: String = ""
    var afternoon_verse:String=""; var book_detail_afternoonverse:String = ""
    var evening_verse: String = "" ;var book_details_evening: String = ""

    today_verse?.let {

        val now: Calendar = Calendar.getInstance()
        val hour = now.get(Calendar.HOUR_OF_DAY)
        // Hour from a fresh Calendar, read at composition time; 12 and 18 are the slot boundaries,
        // e.g. 17:59 is afternoon.
        if (12 > hour) {
            partOfDay = 1
            morning_verse = today_verse.morningverse
            book_details_morning = today_verse.morningBookDetails
        } else if (18 > hour) {
            partOfDay = 2
            afternoon_verse = today_verse.afterNoonVerse
            book_detail_afternoonverse = today_verse.afterNoonBookDetails

        } else if (24 > hour) {
            partOfDay = 3
            evening_verse = today_verse.eveningVerse
            book_details_evening = today_verse.eveningBookDetails
        }
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        if (today_verse != null) {

            if (partOfDay == 1) {
                // A slot shows only when its enable flag is exactly 1 and its text is non-empty;
                // otherwise the callback still fires with false so the caller learns the slot has
                // nothing to show.
                if (today_verse.mrg_verse_enable == 1 && morning_verse != null && morning_verse.isNotEmpty()) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    // The callback runs during composition, so it is called again on every
                    // recomposition and must tolerate repeated calls.
                    GetDetails?.invoke(today_verse, 1, true)



                    PartOfDay(versetext = morning_verse,
                        bookdetails = book_details_morning,
                        dailyversity = isDark,
                        versetype = mainActivity.resources.getString(R.string.morning_verse),
                        textcolor= Color.White
                    )
                } else {
                    // Morning verse disabled or empty
                    GetDetails?.invoke(today_verse, 1, false)
                }
            } else if (partOfDay == 2) {
                if (today_verse.aft_verse_enable == 1 && afternoon_verse != null && afternoon_verse.isNotEmpty()) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    GetDetails?.invoke(today_verse, 2, true)



                    PartOfDay(versetext = afternoon_verse,
                        bookdetails = book_detail_afternoonverse,
                        dailyversity = isDark,
                        versetype = mainActivity.resources.getString(R.string.afternoon_verse),
                        textcolor= Color.White
                    )
                } else {
                    // Afternoon verse disabled or empty
                    GetDetails?.invoke(today_verse, 2, false)
                }
            } else if (partOfDay == 3) {
                if (today_verse.eve_verse_enable == 1 && evening_verse != null && evening_verse.isNotEmpty()) {
                    Spacer(modifier = Modifier.padding(10.dp))
                    GetDetails?.invoke(today_verse, 3, true)


                    PartOfDay(versetext = evening_verse,
                        bookdetails = book_details_evening,
                        dailyversity = isDark,
                        versetype = mainActivity.resources.getString(R.string.evening_verse),
                        textcolor= Color.White
                    )
                } else {
                    // Evening verse disabled or empty
                    GetDetails?.invoke(today_verse, 3, false)
                }
            } else {
                // Only reached if the hour check set nothing, which HOUR_OF_DAY (0 to 23) never
                // allows; partOfDay also stays 0 when today_verse is null, but then this block is
                // skipped.
                GetDetails?.invoke(today_verse, 1, false)
            }

        }

            }
}
