/*
 * Draws one festival entry of the calendar screen as a horizontal row: a thin coloured bar, a
 * column with the day number and short weekday name, and a column with the festival title and a
 * two-line description. The class is built with the two dates, the list and the position to show,
 * and all text is read from festivals[index] each time invoke() runs, so index must lie inside the
 * list or the first Text throws. The bar colour depends only on how currentDate compares with
 * storeDate.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.Date

/**
 * Holds the inputs for a single entry; every field is a private val, so showing a different entry
 * needs a new instance.
 */
internal class CalendarCalendarUIClosure6x3x1x2x1x2x2(
    private val currentDate: Date,
    private val storeDate: Date,
    private val festivals: ArrayList<newFestivalStorageClass>,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // The Box fills its parent so the Row can be pinned to the vertical centre of its start
        // edge.
        Box(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier.align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The padding comes after the 130dp height, so the bar visibly spans 116dp (130
                // minus 7 above and 7 below) and stays 20dp wide, with only its right corners
                // rounded. The date test is strict, so equal timestamps still get an accent
                // colour, and that colour is drawn again each time this composes.
                Card(
                    modifier = Modifier
                        .height(130.dp)
                        .width(20.dp)
                        .padding(top = 7.dp, bottom = 7.dp),
                    shape = RoundedCornerShape(0.dp, 10.dp, 10.dp, 0.dp),
                    // past dates are greyed out, upcoming ones get a random accent colour
                    backgroundColor = Color(
                        android.graphics.Color.parseColor(
                            if (currentDate.time > storeDate.time) "#D3D3D3" else random_color.random()
                        )
                    )
                ) { }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Shows the day-of-month number alone, as the largest text of the entry.
                    Text(
                        text = festivals[index].date.toString(),
                        modifier = Modifier.padding(start = 18.dp),
                        color = blackcolor,
                        fontSize = 20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // Joins day, month and year with hyphens as the input for getday; the day is
                    // not zero-padded, so day 5 yields a string starting with "5-". A weekday
                    // shorter than three characters, such as a two-letter one, takes the second
                    // branch and is shown whole.
                    val dateText = festivals[index].date.toString() + "-" + festivals[index].month + "-" + festivals[index].year
                    // abbreviated weekday name, at most three characters
                    Text(
                        text = if (getday(dateText).length >= 3) getday(dateText).substring(0, 3) else getday(dateText).substring(0, getday(dateText).length),
                        modifier = Modifier.padding(start = 14.dp),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start

                ) {
                    // Title and description share a 20dp start inset so they line up beside the
                    // date column.
                    Text(
                        text = festivals[index].festivel_title + " ",
                        modifier = Modifier.padding(start = 20.dp),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // Padding of 8dp around an empty Spacer leaves a 16dp gap between title and
                    // description.
                    Spacer(modifier = Modifier.padding(8.dp))
                    // Only the description is cut: past two lines it ends with an ellipsis, and
                    // the 10dp end padding keeps it off the right edge.
                    Text(
                        text = festivals[index].festivel_short_description + " ",
                        modifier = Modifier.padding(start = 20.dp, end = 10.dp),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                }
            }
        }
    }

}
