/*
 * Builds the content of one day cell in a lazy calendar grid and returns it as a LazyGridItemScope
 * lambda that receives the cell index. The index becomes a day number through index - daystartwith
 * + 2, and the cell falls into one of three ranges: leading cells show previous-month numbers, the
 * middle range shows the displayed month, and the remaining cells show next-month numbers.
 * Displayed-month cells are styled by whether festivalRoomViewModel.checkisthere reports that day,
 * whether calValue lists it, whether it is today and whether it falls before currentDate, and
 * utils.APPTHEME == 8 switches to a separate look. Values such as daystartwith, days, month,
 * calendar, the date formatters and the colours are package-level names read at composition time,
 * so they must describe the displayed month before the grid composes. Taps are handed to the
 * sibling closures ending x2, x4 and x6, and the small top-left festival markers come from the
 * closures ending x3x1 and x3x2.
 */
package com.velrovan.rsvbible.view.calendarScreen

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.local_festival_srotage_viewmodel

import java.util.Date

/**
 * Day numbers throughout come from index - daystartwith + 2, so day 1 sits at index daystartwith -
 * 1; with daystartwith 4, index 3 shows 1 and index 10 shows 8. The day-month-year string is built
 * and parsed with formatter12 for every cell before any branch is chosen, so prefix and suffix
 * cells also parse a day that is zero, negative or past the month end; the Date they get depends
 * on formatter12's settings. The month part is the position of month's first three characters in
 * monthlist plus one, and month must have at least three characters or subSequence throws.
 */
internal fun CalendarCalendarUIClosure6x2x1x1x1x4x1(
    festivalYear: MutableState<Int>, festivalRoomViewModel: local_festival_srotage_viewmodel,
    currentDate: Date, isDark: Boolean, calValue: List<Int>, monthSupString: String,
    calendarNote: calendar_note_viewModel, isTab: Boolean
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->

    val selectedDateString = "${index - daystartwith + 2}-" +
            "${monthlist.indexOf(month.subSequence(0, 3)) + 1}-${festivalYear.value}"
    val checkediffestivalorNot = formatter12.parse(selectedDateString) as Date

    if (daystartwith - 1 > index) {

        // Trailing days of the previous month
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(40.dp)
                .background(card_color),
        ) {
            // monthSupString is looked up in monthlist, and position 0 maps to 12 while any other
            // position is passed on unchanged. So the value handed to monthlaststartdayscount is
            // the zero-based position of monthSupString, except for the first entry. A string that
            // is not in the list gives -1, which is passed on as is.
            val monthIndex =
                if (monthlist.indexOf(monthSupString) == 0) 12 else monthlist.indexOf(monthSupString)
            // monthSupdate is the number the previous-month cells count back from, as given by
            // monthlaststartdayscount for festivalYear and monthIndex.
            val monthSupdate = monthlaststartdayscount(festivalYear, monthIndex)
            // The last prefix cell, at index daystartwith - 2, shows monthSupdate itself, and each
            // earlier cell shows one less. For example, with monthSupdate 31 and daystartwith 4,
            // indices 0, 1 and 2 show 29, 30 and 31.
            val dataSup = monthSupdate - daystartwith + index + 2
            // Out-of-month numbers use a fixed pale grey and have no click handler and no date
            // comparison, so these cells never react to taps.
            Text(
                text = dataSup.toString(),
                modifier = Modifier
                    .padding(5.dp)
                    .align(Alignment.Center),
                color = Color(AndroidColor.parseColor("#d1cfcf")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }

    } else if (days >= index - daystartwith + 1) {

        // Displayed-month cells split three ways: first a festival reported by checkisthere, then
        // a day listed in calValue, then a plain day. checkisthere gets the day as an unpadded
        // string, and it gets the month from month_number applied to calendar, not from the month
        // string used for the parsed date. calendar and month must therefore describe the same
        // month for the lookup and the date comparisons to refer to the same day.
        if (festivalRoomViewModel.checkisthere(
                (index - daystartwith + 2).toString(),
                month_number.format(calendar.timeInMillis).toString(),
                festivalYear.value.toString()
            )
        ) {
            // For a festival cell, the border colour comes from firstifborderstrokeColor, except
            // in theme 8 where it is transparent. The cell is clickable only when its parsed date
            // is not earlier than currentDate, so past days ignore taps. Padding sits outside the
            // clip, and clip comes before border, click and background, so the ripple and fill are
            // cut to the 17 dp rounded shape while the border draws its own 16 dp outline. In dark
            // theme 8 the fill is transparent; otherwise backgroundColorSet picks it from index,
            // year, calValue and isDark.
            Box(
                modifier = Modifier
                    .padding(start = 25.dp, end = 25.dp, bottom = 16.dp)
                    .clip(RoundedCornerShape(17.dp))
                    .height(48.dp)
                    .width(40.dp)
                    .border(
                        BorderStroke(
                            2.dp, if (utils.APPTHEME == 8) Color.Transparent
                            else firstifborderstrokeColor(index, festivalYear.value)
                        ), shape = RoundedCornerShape(16.dp)
                    )
                    .clickable(
                        enabled = checkediffestivalorNot.time >= currentDate.time,
                        onClick = CalendarCalendarUIClosure6x2x1x1x1x4x1x2(index, calendarNote, festivalYear)
                    )
                    .background(
                        if (isDark && utils.APPTHEME == 8)
                            Color.Transparent
                        else
                            backgroundColorSet(
                                index, festivalYear.value, calValue, isDark
                            )
                    )
            ) {
                // Today is found by formatting the current time three ways. The
                // current_date_format result, as an Int, must equal the cell's day number,
                // month_date must equal the month string exactly, and current_year_format must
                // equal festivalYear. The same three-part test is written out inline many times in
                // this cell, so any change to how today is matched has to be repeated in every
                // copy.
                if (current_date_format.format(System.currentTimeMillis())
                        .toInt() ==
                    (index - daystartwith + 2) &&
                    month_date.format(System.currentTimeMillis()) == month &&
                    festivalYear.value ==
                    current_year_format.format(System.currentTimeMillis()).toInt()
                ) {
                    // Outside theme 8, today's festival cell gets a full-size red_layer card. Box
                    // children draw in order, so this card lies beneath the markers and number
                    // added after it. Theme 8 shows today only through the blue circle behind the
                    // number.
                    if (utils.APPTHEME != 8)
                        Card(
                            modifier = Modifier
                                .fillMaxSize(),
                        ) {
                            // FillBounds stretches the image to the card's size without keeping
                            // its aspect ratio.
                            Image(
                                painter = painterResource(id = R.drawable.red_layer),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds
                            )
                        }

                    // A second card, 23 dp wide, holds the circular_red_layer marker in the
                    // top-left corner. The 5 dp padding applied after size leaves a 13 dp area for
                    // the image.
                    if (utils.APPTHEME != 8)
                        Card(
                            modifier = Modifier
                                .size(23.dp)
                                .padding(5.dp)
                                .align(Alignment.TopStart),
                            backgroundColor = Color.Transparent,
                            elevation = 0.dp,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.circular_red_layer),
                                contentDescription = null,
                            )
                        }

                    // calValue is matched against day-of-month numbers; for example, an entry of
                    // 14 marks the cell that shows 14 with a note marker.
                    if (calValue.contains(index - daystartwith + 2))
                        // Theme 8 draws its note marker through newThemeNote. Other themes use the
                        // notes drawable with 6 dp padding. Both are pinned to the top-right
                        // corner.
                        if (utils.APPTHEME == 8) {
                            newThemeNote(modifier = Modifier.align(Alignment.TopEnd))
                        } else {
                            Image(
                                painter = painterResource(id = R.drawable.notes),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(6.dp)
                            )
                        }

                    // The number is drawn last so it sits above the layers, and its blue circle
                    // appears only in theme 8 on today's cell. In theme 8 the text colour is
                    // always festivalColor. Otherwise the parsed date is compared with currentDate
                    // in milliseconds: light grey before it, whitecolor at exactly the same
                    // instant and blackcolor after. The white case needs both Dates to hold the
                    // identical millisecond value, so currentDate has to be built the way
                    // formatter12 parses a date for today's cell to match.
                    Text(
                        text = "${index - daystartwith + 2}",
                        modifier = Modifier
                            .padding(5.dp)
                            .background(
                                color = (if (utils.APPTHEME == 8 &&
                                        current_date_format.format(System.currentTimeMillis())
                                            .toInt() ==
                                        (index - daystartwith + 2) &&
                                        month_date.format(System.currentTimeMillis()) == month &&
                                        festivalYear.value ==
                                        current_year_format.format(System.currentTimeMillis()).toInt()
                                    ) Color(android.graphics.Color.parseColor("#4285F4"))
                                else Color.Transparent),
                                shape = CircleShape
                            )
                            .circleLayout(isTab)
                            .align(Alignment.Center),
                        color = if (utils.APPTHEME == 8)
                            festivalColor
                        else if (checkediffestivalorNot.time < currentDate.time)
                            Color.LightGray
                        else if (checkediffestivalorNot.time == currentDate.time)
                            whitecolor
                        else
                            blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold
                        else FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                } else if (calValue.contains(index - daystartwith + 2)) {
                    // For a festival day that has a note but is not today, the top-left marker
                    // comes from CalendarCalendarUIClosure6x2x1x1x1x4x1x3x1 outside theme 8. That
                    // closure receives the parsed date and currentDate.
                    if (utils.APPTHEME != 8)
                        Card(
                            modifier = Modifier
                                .size(23.dp)
                                .padding(5.dp)
                                .align(Alignment.TopStart),
                            backgroundColor = Color.Transparent,
                            elevation = 0.dp,
                            content = CalendarCalendarUIClosure6x2x1x1x1x4x1x3x1(
                                checkediffestivalorNot,
                                currentDate
                            )
                        )
                    // The note marker is drawn without a further check, because this branch is
                    // reached only when calValue already contains the day.
                    if (utils.APPTHEME == 8) {
                        newThemeNote(modifier = Modifier.align(Alignment.TopEnd))
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.notes),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(6.dp)
                        )
                    }
                    // The number is styled as in the today variant. The theme 8 blue-circle test
                    // is still evaluated, but it can only hold on today's cell, and that cell
                    // always takes the first branch.
                    Text(
                        text = "${index - daystartwith + 2}",
                        modifier = Modifier
                            .padding(5.dp)
                            .background(
                                color = (if (utils.APPTHEME == 8 &&
                                        current_date_format.format(System.currentTimeMillis())
                                            .toInt() ==
                                        (index - daystartwith + 2) &&
                                        month_date.format(System.currentTimeMillis()) == month &&
                                        festivalYear.value ==
                                        current_year_format.format(System.currentTimeMillis()).toInt()
                                    ) Color(android.graphics.Color.parseColor("#4285F4"))
                                else Color.Transparent),
                                shape = CircleShape
                            )
                            .circleLayout(isTab)
                            .align(Alignment.Center),
                        color = if (utils.APPTHEME == 8)
                            festivalColor
                        else if (checkediffestivalorNot.time < currentDate.time)
                            Color.LightGray
                        else if (checkediffestivalorNot.time == currentDate.time)
                            whitecolor
                        else
                            blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold
                        else FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                } else {
                    // A festival day with neither a note nor today gets only the top-left marker
                    // and the number, with no note image. The marker comes from
                    // CalendarCalendarUIClosure6x2x1x1x1x4x1x3x2.
                    if (utils.APPTHEME != 8)
                        Card(
                            modifier = Modifier
                                .size(23.dp)
                                .padding(5.dp)
                                .align(Alignment.TopStart),
                            backgroundColor = Color.Transparent,
                            elevation = 0.dp,
                            content = CalendarCalendarUIClosure6x2x1x1x1x4x1x3x2(
                                checkediffestivalorNot,
                                currentDate
                            )
                        )

                    // The colour rule is the same as in the other festival variants: festivalColor
                    // in theme 8, and otherwise light grey, whitecolor or blackcolor depending on
                    // how the parsed date compares with currentDate.
                    Text(
                        text = "${index - daystartwith + 2}",
                        modifier = Modifier
                            .padding(5.dp)
                            .background(
                                color = (if (utils.APPTHEME == 8 &&
                                        current_date_format.format(System.currentTimeMillis())
                                            .toInt() ==
                                        (index - daystartwith + 2) &&
                                        month_date.format(System.currentTimeMillis()) == month &&
                                        festivalYear.value ==
                                        current_year_format.format(System.currentTimeMillis()).toInt()
                                    ) Color(android.graphics.Color.parseColor("#4285F4"))
                                else Color.Transparent),
                                shape = CircleShape
                            )
                            .circleLayout(isTab)
                            .align(Alignment.Center),
                        color =
                        if (utils.APPTHEME == 8)
                            festivalColor
                        else if (checkediffestivalorNot.time < currentDate.time)
                            Color.LightGray
                        else if (checkediffestivalorNot.time == currentDate.time)
                            whitecolor
                        else
                            blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold
                        else FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                }
            }

        } else if (calValue.contains(index - daystartwith + 2)) {
            // A day with a note but no festival uses the same padded, clipped 40 by 48 dp tap
            // target as a festival cell, and it is likewise disabled for dates before currentDate.
            // Its fill is transparent in theme 8, blue (#4285F4) on today, and otherwise the pale
            // #FDEED0 that sets note days apart from plain ones.
            Box(
                modifier = Modifier
                    .padding(start = 25.dp, end = 25.dp, bottom = 16.dp)
                    .clip(RoundedCornerShape(17.dp))
                    .height(48.dp)
                    .width(40.dp)
                    .clickable(
                        enabled = checkediffestivalorNot.time >= currentDate.time,
                        onClick = CalendarCalendarUIClosure6x2x1x1x1x4x1x4(index, calendarNote, festivalYear)
                    )
                    .background(
                        if (utils.APPTHEME == 8) Color.Transparent else if (current_date_format.format(
                                System.currentTimeMillis()
                            ).toInt()
                            == (index - daystartwith + 2) &&
                            month_date.format(System.currentTimeMillis()) == month &&
                            festivalYear.value ==
                            current_year_format.format(System.currentTimeMillis()).toInt()
                        )
                            Color(android.graphics.Color.parseColor("#4285F4"))
                        else
                            if (utils.APPTHEME == 8) Color.White else Color(
                                AndroidColor.parseColor("#FDEED0")
                            )
                    )
            ) {
                // Today's note cell colours its number without regard to column. The non-today
                // note cell below gives indices divisible by seven red numbers.
                if (current_date_format.format(System.currentTimeMillis())
                        .toInt() ==
                    (index - daystartwith + 2) &&
                    month_date.format(System.currentTimeMillis()) == month &&
                    festivalYear.value ==
                    current_year_format.format(System.currentTimeMillis()).toInt()
                ) {

                    if (festivalRoomViewModel.checkisthere(
                            (index - daystartwith + 2).toString(),
                            month_number.format(calendar.timeInMillis),
                            festivalYear.value.toString()
                        )
                    ) {
                        Card(
                            modifier = Modifier
                                .size(23.dp)
                                .padding(5.dp)
                                .align(Alignment.TopStart),
                            backgroundColor = Color.Transparent,
                            elevation = 0.dp,
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.blue_layer),
                                contentDescription = null,
                            )
                        }
                    }


                    // This is the note marker for today's note cell, chosen by theme in the same
                    // way as in the festival branch.
                    if (utils.APPTHEME == 8) {
                        newThemeNote(modifier = Modifier.align(Alignment.TopEnd))
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.notes),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(6.dp)
                        )
                    }

                    // Today's number here uses fixed colours rather than whitecolor and
                    // blackcolor. It is light grey before currentDate, white at the same instant,
                    // and Color.Gray after.
                    Text(
                        text = "${index - daystartwith + 2}",
                        modifier = Modifier
                            .padding(5.dp)
                            .background(
                                color = (if (utils.APPTHEME == 8 &&
                                        current_date_format.format(System.currentTimeMillis())
                                            .toInt() ==
                                        (index - daystartwith + 2) &&
                                        month_date.format(System.currentTimeMillis()) == month &&
                                        festivalYear.value ==
                                        current_year_format.format(System.currentTimeMillis()).toInt()
                                    ) Color(android.graphics.Color.parseColor("#4285F4"))
                                else Color.Transparent),
                                shape = CircleShape
                            )
                            .circleLayout(isTab)
                            .align(Alignment.Center),
                        color = if (checkediffestivalorNot.time < currentDate.time)
                            Color.LightGray
                        else if (checkediffestivalorNot.time == currentDate.time)
                            Color.White
                        else
                            Color.Gray,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold
                        else FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                } else {
                    // A note cell that is not today draws the note marker first and then the
                    // number.
                    if (utils.APPTHEME == 8) {
                        newThemeNote(modifier = Modifier.align(Alignment.TopEnd))
                    } else {
                        Image(
                            painter = painterResource(id = R.drawable.notes),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(6.dp)
                        )
                    }
                    // Indices divisible by seven (0, 7, 14 and so on) get red numbers, or pink
                    // #ffb8cd once the date is before currentDate. With daystartwith 4, index 7
                    // shows day 5 in red. Every other index takes the light grey, white or black
                    // comparison with currentDate.
                    Text(
                        text = "${index - daystartwith + 2}",
                        modifier = Modifier
                            .padding(5.dp)
                            .background(
                                color = (if (utils.APPTHEME == 8 &&
                                        current_date_format.format(System.currentTimeMillis())
                                            .toInt() ==
                                        (index - daystartwith + 2) &&
                                        month_date.format(System.currentTimeMillis()) == month &&
                                        festivalYear.value ==
                                        current_year_format.format(System.currentTimeMillis()).toInt()
                                    ) Color(android.graphics.Color.parseColor("#4285F4"))
                                else Color.Transparent),
                                shape = CircleShape
                            )
                            .circleLayout(isTab)
                            .align(Alignment.Center),
                        color =
                        if (index == 0 || index % 7 == 0)
                            if (checkediffestivalorNot.time < currentDate.time)
                                Color(AndroidColor.parseColor("#ffb8cd"))
                            else
                                Color.Red
                        else {
                            // Only exact millisecond equality with currentDate gives white; any
                            // later date is black.
                            if (checkediffestivalorNot.time < currentDate.time)
                                Color.LightGray
                            else if (checkediffestivalorNot.time == currentDate.time)
                                Color.White
                            else
                                Color.Black
                        },
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold
                        else FontWeight.Medium,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                    )
                }

                // Day number drawn once more on top of either variant above
                Text(
                    text = "${index - daystartwith + 2}",
                    modifier = Modifier
                        .padding(5.dp)
                        .background(
                            color = (if (utils.APPTHEME == 8 &&
                                    current_date_format.format(System.currentTimeMillis())
                                        .toInt() ==
                                    (index - daystartwith + 2) &&
                                    month_date.format(System.currentTimeMillis()) == month &&
                                    festivalYear.value ==
                                    current_year_format.format(System.currentTimeMillis()).toInt()
                                ) Color(android.graphics.Color.parseColor("#4285F4"))
                            else Color.Transparent),
                            shape = CircleShape
                        )
                        .circleLayout(isTab)
                        .align(Alignment.Center),
                    color =
                    if (index == 0 || (index % 7 == 0 && utils.APPTHEME != 8))
                        if (checkediffestivalorNot.time < currentDate.time)
                            Color(AndroidColor.parseColor("#ffb8cd"))
                        else
                            Color.Red
                    else if (checkediffestivalorNot.time < currentDate.time)
                        Color.LightGray
                    else if (checkediffestivalorNot.time < currentDate.time)
                        Color.White
                    else if (utils.APPTHEME == 8) {
                        // In theme 8 the extra number is white on today's cell, where the blue
                        // circle lies behind it, white in dark mode, and black otherwise. Before
                        // this test is reached, indices divisible by seven outside theme 8 have
                        // already taken red or pink. In theme 8 only index 0 does, and any date
                        // before currentDate has already become light grey.
                        if (current_date_format.format(System.currentTimeMillis())
                                .toInt() ==
                            (index - daystartwith + 2) &&
                            month_date.format(System.currentTimeMillis()) == month &&
                            festivalYear.value ==
                            current_year_format.format(System.currentTimeMillis()).toInt()
                        )
                            Color.White
                        else if (isDark)
                            // isDark affects this number only in theme 8; outside theme 8 its
                            // colour depends on the date comparison alone.
                            Color.White
                        else
                            Color.Black
                    } else if (checkediffestivalorNot.time == currentDate.time)
                        Color.White
                    else
                        Color.Black,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold
                    else FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                )
            }
        } else {
            // A plain day has neither festival nor note, and past dates are again not clickable.
            // CircleShape on the 40 by 48 dp box draws a pill outline with 20 dp corner radius
            // inside the 17 dp clip. Outside theme 8, today is filled blue and other days
            // card_color. Theme 8 leaves the box transparent and moves the colour onto the
            // number's own background.
            Box(
                modifier = Modifier
                    .padding(start = 25.dp, end = 25.dp, bottom = 16.dp)
                    .padding(vertical = 0.dp, horizontal = 0.dp)
                    .clip(RoundedCornerShape(17.dp))
                    .height(48.dp)
                    .width(40.dp)
                    .clickable(
                        enabled = checkediffestivalorNot.time >= currentDate.time,
                        onClick = CalendarCalendarUIClosure6x2x1x1x1x4x1x6(index, calendarNote, festivalYear)
                    )
                    .background(
                        if (utils.APPTHEME == 8) Color.Transparent else if (current_date_format.format(
                                System.currentTimeMillis()
                            ).toInt()
                            == (index - daystartwith + 2) &&
                            month_date.format(System.currentTimeMillis()) == month &&
                            festivalYear.value ==
                            current_year_format.format(System.currentTimeMillis()).toInt()
                        )
                            Color(android.graphics.Color.parseColor("#4285F4"))
                        else
                            card_color,
                        CircleShape,
                    )
            ) {
                // In theme 8 the number's circle carries the fill: blue on today and card_color
                // otherwise. Other themes leave the circle transparent because the box already
                // shows the colour.
                Text(
                    text = "${index - daystartwith + 2}",
                    modifier = Modifier
                        .padding(5.dp)
                        .background(
                            color = (if (utils.APPTHEME == 8) {
                                if (current_date_format.format(System.currentTimeMillis())
                                        .toInt() ==
                                    (index - daystartwith + 2) &&
                                    month_date.format(System.currentTimeMillis()) == month &&
                                    festivalYear.value ==
                                    current_year_format.format(System.currentTimeMillis()).toInt()
                                ) Color(android.graphics.Color.parseColor("#4285F4"))
                                else card_color
                            } else Color.Transparent),
                            shape = CircleShape
                        )
                        .circleLayout(isTab)
                        .align(Alignment.Center),
                    color =
                    if (index == 0 || index % 7 == 0)
                        if (checkediffestivalorNot.time < currentDate.time)
                            Color(AndroidColor.parseColor("#ffb8cd"))
                        else
                            Color.Red
                    else {
                        // For indices not divisible by seven, the number is light grey before
                        // currentDate and white at the same instant. After that it is white only
                        // in dark theme 8, and blackcolor in every other case.
                        if (checkediffestivalorNot.time < currentDate.time)
                            Color.LightGray
                        else if (checkediffestivalorNot.time == currentDate.time)
                            Color.White
                        else if (isDark) {
                            if (utils.APPTHEME == 8)
                                Color.White
                            else blackcolor
                        } else blackcolor
                    },
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = if (utils.APPTHEME == 8) FontWeight.Bold
                    else FontWeight.Medium,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                )
            }

        }
    } else {
        // Leading days of the next month
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(40.dp)
                .background(card_color),
        ) {
            // Next-month numbers restart at 1 on the first index that fails the days check, which
            // is daystartwith + days. For example, with daystartwith 4 and days 30, index 34 shows
            // 34 - 4 + 1 - 30 = 1, and index 35 shows 2.
            Text(
                text = "${index - daystartwith + 1 - days}",
                modifier = Modifier
                    .padding(5.dp)
                    .align(Alignment.Center),
                color = Color(AndroidColor.parseColor("#d1cfcf")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
            )
        }

    }

}
