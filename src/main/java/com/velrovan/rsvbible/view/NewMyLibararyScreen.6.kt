package com.velrovan.rsvbible.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.calendarScreen.blackcolor
import com.velrovan.rsvbible.view.calendarScreen.card_color
import com.velrovan.rsvbible.view.calendarScreen.current_date_format
import com.velrovan.rsvbible.view.calendarScreen.current_year_format
import com.velrovan.rsvbible.view.calendarScreen.formatter12
import com.velrovan.rsvbible.view.calendarScreen.month_number
import com.velrovan.rsvbible.view.calendarScreen.random_color
import java.util.Date

//Notes...
@Composable
fun CalendarNoteView(clickNotes: () -> Unit, note: String, date: String, time: String) {
    val today = System.currentTimeMillis()

    // parseInt throws NumberFormatException if a formatter's output is not plain digits; parsing
    // also strips leading zeros, so day "05" becomes 5.
    val currentDay = Integer.parseInt(current_date_format.format(today))
    val currentMonth = Integer.parseInt(month_number.format(today))
    val currentYear = Integer.parseInt(current_year_format.format(today))
    // Built without zero padding: day 5 and month 3 give "5-3-" followed by the year, so
    // formatter12 must accept one-digit day and month fields.
    val currentDate = "$currentDay-$currentMonth-$currentYear"
    // parse throws ParseException if the string does not match formatter12's pattern, which would
    // fail composition of this card.
    val currentDate2 = formatter12.parse(currentDate) as Date

    // The whole card forwards taps to clickNotes; its fixed 130dp height is shared with the left
    // strip below.
    Card(
        modifier = Modifier
            .height(130.dp)
            .fillMaxWidth()
            .padding(start = 10.dp, top = 20.dp, end = 10.dp)
            .clickable(onClick = clickNotes),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = card_color,
        elevation = 10.dp
    ){
        Box(modifier = Modifier
            .fillMaxSize()) {
            // The strip colour is drawn from random_color on every recomposition, so it can change
            // between redraws; parseColor throws on any entry it cannot read.
            Row(modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                //left border
                Card(
                    modifier = Modifier
                        .height(130.dp)
                        .width(20.dp)
                        .padding(top = 7.dp, bottom = 7.dp),
                    shape = RoundedCornerShape(
                        0.dp,
                        10.dp,
                        10.dp,
                        0.dp
                    ),
                    backgroundColor = Color(android.graphics.Color.parseColor(random_color.random()))
                ) {

                }

                Column {
                    // The note is not line-limited, so long text can push the date and time row
                    // down within the fixed card height.
                    Text(text = note, color = blackcolor, fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold, fontSize = 20.nonScaledSp, modifier = Modifier.padding(start = 18.dp))

                    //Date, Time
                    Box(modifier = Modifier
                        .fillMaxWidth()
                    ) {

                        Text(text = date, color = blackcolor, fontFamily = FontFamily(Font(R.font.regular)), fontSize = utils.default_fontSize.nonScaledSp
                            , modifier = Modifier
                                .padding(start = 14.dp)
                                .align(Alignment.BottomStart)
                        )
                        // Date sits at the bottom start and this row at the bottom end of the same
                        // Box, so a long date and time can overlap.
                        Row(modifier = Modifier
                            .align(Alignment.BottomEnd),
                            verticalAlignment = Alignment.CenterVertically) {

                            // A null contentDescription makes accessibility services skip the
                            // icon; the time text carries the meaning.
                            Icon(painterResource(id = R.drawable.alarmclock), contentDescription = null)
                            Spacer(modifier = Modifier.padding(3.dp))
                            Text(modifier = Modifier
                                .padding(start = 20.dp, end = 10.dp),
                                text = time, color = blackcolor, fontFamily = FontFamily(Font(R.font.regular)), fontSize = utils.default_fontSize.nonScaledSp, overflow = TextOverflow.Ellipsis, maxLines = 2)
                        }
                    }
                }
            }
        }
    }
}
