/*
 * Builds the item content for one calendar note in a lazy list, reading the note at the given
 * index from the shared list. With theme value 8 it hands everything to newNoteScreen_design;
 * otherwise it draws its own card with a title, an edit icon, a two-line note preview and a date
 * strip with a delete icon. It parses the note's day, month and year into a Date and compares it
 * with currentdtae. When currentdtae is later, the text, icon tint and strip are drawn in light
 * grey.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

import java.util.Date

/**
 * Returns a lambda rather than drawing directly, so the parameters are captured once and each lazy
 * item calls the lambda with its own index. The index must be valid for allvaluegetter, since
 * every branch reads allvaluegetter[index] without a bounds check.
 */
@OptIn(ExperimentalFoundationApi::class)
fun CalendarCalendarUIClosure5x2x6(
    allvaluegetter: ArrayList<calendar_notes>,
    currentdtae: Date,
    isDark: Boolean,
    istab: Boolean,
    festival_year: MutableState<Int>,
    calendar_note: calendar_note_viewModel
): @Composable LazyItemScope.(Int) -> Unit = { index ->

        if(utils.APPTHEME == 8){
            // The three click handlers are built by separate factory functions. The long-click and
            // click factories receive the list and index (and, for click, the year state and view
            // model), while the double-click handler is passed as a value with no per-item data.
            newNoteScreen_design(
                index = index,
                allvaluegetter = allvaluegetter,
                modifier = Modifier
                    .combinedClickable(
                        onLongClick = CalendarCalendarUIClosure5x2x6x1(allvaluegetter, index),
                        onDoubleClick = CalendarCalendarUIClosure5x2x6x2,
                        onClick = CalendarCalendarUIClosure5x2x6x3(allvaluegetter, index, festival_year, calendar_note)
                    ),
                currentdtae = currentdtae,
                DBTheme = isDark,
                istab = istab
            )
        }else {

            // Rebuilds a day-month-year string from the stored fields, turning the month name into
            // a 1-based number through its first three characters. For example, date 5, month
            // "March" and year 2024 give "5-3-2024" if "Mar" sits at index 2 of monthlist. A
            // prefix not in monthlist gives 0, and a month shorter than three characters makes
            // subSequence throw.
            val date1 = allvaluegetter[index].date.toString() + "-" + (monthlist.indexOf(allvaluegetter[index].month.subSequence(0, 3)) + 1) + "-" + allvaluegetter[index].year
            // date2 is read only through date2.time, so the parsed instant decides the grey or
            // normal colouring of every element below.
            val date2 = formatter12.parse(date1)

            // Padding comes before shadow and clip, so the 10dp margin stays outside the rounded,
            // shadowed card. Background follows clip, so the fill keeps the 16dp corners. Only the
            // click handler here receives per-item data; the long-click and double-click handlers
            // are shared values.
            Column(
                modifier = Modifier
                    .padding(10.dp, 10.dp, 10.dp, 10.dp)
                    .shadow(20.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .wrapContentHeight()
                    .background(card_color)
                    .fillMaxWidth()
                    .combinedClickable(
                        onLongClick = CalendarCalendarUIClosure5x2x6x4,
                        onDoubleClick = CalendarCalendarUIClosure5x2x6x5,
                        onClick = CalendarCalendarUIClosure5x2x6x6(allvaluegetter, index, festival_year, calendar_note)
                    )
                ,
                verticalArrangement = Arrangement.SpaceEvenly
            ) {

                // Overlays the bold title at the top start and the edit icon at the top end of the
                // same full-width box. Both use the same past-date colour test.
                Box(modifier = Modifier.fillMaxWidth().padding(7.dp)) {

                    Text(  //Front Title
                        text = allvaluegetter[index].title.toString(),
                        modifier = Modifier.align(Alignment.TopStart),
                        color = if (currentdtae.time > date2.time) Color.LightGray else blackcolor,
                        fontSize = 20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                    //Edit
                    Image(
                        painter = painterResource(id = R.drawable.editpen),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            if (currentdtae.time > date2.time) Color.LightGray else blackcolor
                        ),
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.TopEnd)
                            .clickable(onClick = CalendarCalendarUIClosure5x2x6x7x1x1(allvaluegetter, index, festival_year, calendar_note))
                    )
                }


                // Note
                Text(
                    text = allvaluegetter[index].note.toString(),
                    color = if (currentdtae.time > date2.time) Color.LightGray else blackcolor,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    modifier =
                        Modifier
                            .padding(7.dp),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )


                // Footer strip that turns light grey for past notes and otherwise uses a fixed hex
                // colour. It also holds the delete icon at its end, whose handler gets the list
                // and index. That icon's padding is applied after clickable, so the whole 25dp
                // square stays tappable.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(
                                if (currentdtae.time > date2.time) Color.LightGray
                                else Color(android.graphics.Color.parseColor("#F8BC45"))
                            )
                ) {

                    // The displayed date is concatenated from the raw fields, such as "5 March
                    // 2024", not formatted from date2. The text stays white even when the strip
                    // turns grey.
                    Row(
                        modifier = Modifier.align(Alignment.CenterStart)
                            .padding(7.dp)) {
                        // The 9dp end padding sits inside the 25dp size, so it shrinks the drawn
                        // icon and leaves a gap before the date text.
                        Image(
                            painter = painterResource(id = R.drawable.date),
                            contentDescription = null,
                            modifier = Modifier
                                .size(25.dp)
                                .padding(0.dp, 0.dp, 9.dp, 0.dp)
                        )

                        //Date
                        Text(
                            text = allvaluegetter[index].date.toString() + " " + allvaluegetter[index].month + " " + allvaluegetter[index].year,
                            color = whitecolor,
                            fontSize = utils.default_fontSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }

                    //Delete img
                    Image(
                        painter = painterResource(id = R.drawable.bin),
                        contentDescription = null,
                        modifier = Modifier
                            .size(25.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = CalendarCalendarUIClosure5x2x6x7x2x2(allvaluegetter, index))
                            .padding(0.dp, 0.dp, 10.dp, 0.dp)
                    )
                }
            }

        }

}
