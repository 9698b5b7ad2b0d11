/*
 * Renders one calendar note as a card inside a lazy list. invoke takes an index into items and
 * lays out the note's title with an edit icon, a body cut to two lines, and a footer with the date
 * and a delete icon. The note's day, month and year are joined and parsed with formatter12 so the
 * result can be compared with currentDate. That comparison picks grey or normal colours for the
 * text, the icon tint and the footer band. Taps go to separate handler classes: the card click and
 * the edit icon get the list, index, festivalYear state and view model, the delete icon gets only
 * the list and index, and long and double clicks use fixed handlers that take no arguments.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.core.graphics.toColorInt

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.Entity.roomEntity.calendar_notes
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel

import java.util.ArrayList
import java.util.Date

/**
 * Holds the whole list rather than one note, so each call indexes into it. The list, festivalYear
 * state and view model are passed on to the click handlers, which share these same instances.
 */
internal class CalendarCalendarUIClosure6x3x1x2x3x1(
    private val items: ArrayList<calendar_notes>,
    private val festivalYear: MutableState<Int>,private val calendarNote: calendar_note_viewModel,private val currentDate:Date){
    /**
     * itemScope is not read in the body. i must be a valid index into items, otherwise items[i]
     * throws before anything is drawn. The opt-in is needed because combinedClickable is
     * experimental API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        i: Int
    ) {

        // The month number is the position of the month name's first three characters in
        // monthlist, plus one: a prefix found at index 2 gives month 3. If the name is shorter
        // than three characters, subSequence throws. If the prefix is not in monthlist, indexOf
        // returns -1 and the month part becomes 0.
        val inputDate = items[i].date.toString() + "-" + (monthlist.indexOf(items[i].month.subSequence(0,3)) + 1) + "-" + items[i].year
        // The parse runs on every recomposition of this item, and its result is used only for the
        // past-or-upcoming colour checks below.
        val itemDate = formatter12.parse(inputDate)
        // These locals hold the same references as the properties and are what the handler
        // constructors below receive.
        val list =this.items
        val date = currentDate
        val state = this.festivalYear
        val model =this.calendarNote
        // notes dated before the current date are drawn greyed out
        Column (
            modifier = Modifier
                .padding(start = 10.dp, top = 20.dp, end = 10.dp)
                .shadow(20.dp)
                .clip(RoundedCornerShape(16.dp))
                .wrapContentHeight()
                .background(card_color)
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = CalendarCalendarUIClosure6x3x1x2x3x1x1,
                    onDoubleClick = CalendarCalendarUIClosure6x3x1x2x3x1x2,
                    onClick = CalendarCalendarUIClosure6x3x1x2x3x1x3(list, i, state, model)
                ),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {


                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(7.dp)
                ){
                    // The title and body use blackcolor for upcoming notes, while the edit icon
                    // tint uses Color.Black.
                    Text(
                        text = list[i].title.toString(),
                        color = if(date.time>itemDate.time) Color.LightGray else blackcolor,
                        fontSize = 20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        modifier = Modifier.align(
                            Alignment.TopStart)

                    )

                    // The icon has its own clickable, so a tap on it goes to its own handler
                    // instead of the card's onClick.
                    Image(
                        painter = painterResource(id = R.drawable.editpen),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable(onClick = CalendarCalendarUIClosure6x3x1x2x3x1x4x1x1(list, i, state, model)),
                        colorFilter = ColorFilter.tint( if(date.time>itemDate.time) Color.LightGray else Color.Black)

                    )


                }
                // Long notes end in an ellipsis after two lines, which keeps every card's height
                // bounded.
                Text(
                    text = list[i].note.toString(),
                    color =  if(date.time>itemDate.time) Color.LightGray else blackcolor,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.padding(7.dp)
                )


                // The band is yellow while the note is not yet past and light grey once
                // currentDate is later than the note's parsed date. The white date text sits on it
                // in both cases.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if(date.time>itemDate.time) Color.LightGray else Color("#F8BC45".toColorInt()))
                ) {

                        Row(modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(7.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top) {
                            Image(
                                painter = painterResource(id = R.drawable.date),
                                contentDescription = null,
                                modifier = Modifier

                                    .padding(start = 0.dp, top = 4.dp, end = 9.dp, bottom = 0.dp)

                            )
                            // The full stored month name is shown here, unlike the parse step,
                            // which uses only its first three characters.
                            Text(
                                text = list[i].date.toString() + " " + list[i].month + " " + list[i].year,
                                color = Color.White,
                                fontSize = utils.default_fontSize.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }

                    // The delete handler gets only the list and index, not the view model or the
                    // festivalYear state.
                    Image(
                        painter = painterResource(id = R.drawable.bin),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .clickable(onClick = CalendarCalendarUIClosure6x3x1x2x3x1x4x2x2(list, i))
                            .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                    )

                }

        }
    }
}
