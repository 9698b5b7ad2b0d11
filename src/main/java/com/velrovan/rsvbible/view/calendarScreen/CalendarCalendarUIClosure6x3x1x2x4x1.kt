/*
 * Draws one calendar note as a card in a lazy grid cell. The invoke operator takes an index into
 * notes and builds a day-month-year string from that note. It parses that string and compares the
 * result with currentDate. When currentDate is later, the title, body, edit icon and footer are
 * drawn grey. A tap on the card or on the edit pen passes the shared notes list, the index,
 * festivalYear and calendarNote to separate closure classes. The bin icon passes only the list and
 * the index, and long and double clicks use handler objects that take no arguments.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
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

import java.util.ArrayList
import java.util.Date

/**
 * notes is read by index and passed by reference to the click handlers. currentDate is only
 * compared with each note's parsed date, while festivalYear and calendarNote are only forwarded to
 * the tap and edit handlers.
 */
class CalendarCalendarUIClosure6x3x1x2x4x1(
    val notes: ArrayList<calendar_notes>,
    val festivalYear: MutableState<Int>,
    val calendarNote: calendar_note_viewModel,
    private val currentDate: Date
){

    /**
     * The opt-in is needed because combinedClickable belongs to the experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(p1: LazyGridItemScope, p2: Int) {
        // The month number is the index of the month's first three characters in monthlist, plus
        // one. If "Mar" sat at index 2, then 5 March 2024 would give "5-3-2024". A prefix that is
        // not in the list gives -1, which becomes month 0.
        val date1 = "${notes[p2].date}-${monthlist.indexOf(notes[p2].month.subSequence(0,3))+1}-${notes[p2].year}"

        // Notes whose date lies before the current date are drawn greyed out
        var date = formatter12.parse(date1)
        // Shadow comes before clip so the elevation is drawn around the rounded shape. Background
        // comes after clip so the fill is rounded too. The click handlers are attached last, so
        // they cover the whole card.
        Column(
            modifier = Modifier
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                .shadow(elevation = 20.dp)
                .clip(RoundedCornerShape(16.dp))
                .wrapContentHeight()
                .background(card_color)
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = CalendarCalendarUIClosure6x3x1x2x4x1x1,
                    onDoubleClick = CalendarCalendarUIClosure6x3x1x2x4x1x2,
                    onClick = CalendarCalendarUIClosure6x3x1x2x4x1x3(notes, p2, festivalYear, calendarNote)
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth().padding(7.dp)){
                androidx.compose.material.Text(
                    text = "${notes[p2].title}",
                    Modifier.align(Alignment.TopStart),
                    color = if (currentDate.time > date.time) Color.LightGray else blackcolor,
                    fontSize = 20.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                // The pen has its own clickable, so a tap on it goes to the edit handler instead
                // of the card's onClick.
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.editpen),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(
                            onClick = CalendarCalendarUIClosure6x3x1x2x4x1x4x1x1(notes, p2, festivalYear, calendarNote)
                        ),
                    colorFilter = ColorFilter.tint(if (currentDate.time > date.time) Color.LightGray else Color.Black)
                )
            }

            // The body is limited to two lines and cut off with an ellipsis, which keeps the cards
            // in the grid short.
            androidx.compose.material.Text(
                text = "${notes[p2].note}",
                Modifier.padding(7.dp),
                color = if (currentDate.time > date.time) Color.LightGray else blackcolor,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The footer turns grey for past notes and otherwise uses a fixed amber colour parsed
            // from hex.
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(if (currentDate.time > date.time) Color.LightGray else Color(android.graphics.Color.parseColor("#F8BC45"))))
            {
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(7.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ){
                    androidx.compose.foundation.Image(
                        painter = painterResource(id = R.drawable.date),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 4.dp,end = 9.dp)
                    )
                    // This text shows the stored fields as they are, with the full month text, not
                    // the number that was built for parsing.
                    androidx.compose.material.Text(
                        text = "${notes[p2].date} ${notes[p2].month} ${notes[p2].year}",
                        color = Color.White,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

                // Because clickable comes before padding, the padded end area also responds to
                // taps. The delete handler gets only the list and the index.
                androidx.compose.foundation.Image(
                    painter = painterResource(id = R.drawable.bin),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable(
                            onClick = CalendarCalendarUIClosure6x3x1x2x4x1x4x2x2(notes, p2)
                        )
                        .padding(end = 10.dp)
                )
            }
        }
    }
}
