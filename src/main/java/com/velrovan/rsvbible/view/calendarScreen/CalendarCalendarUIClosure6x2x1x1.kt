/*
 * Renders the calendar page: a month header, a row of weekday labels, a seven-column day grid and,
 * outside theme 8, a legend row. One class implements a composable lambda. Its invoke builds one
 * Column and passes slices of its constructor values to further closure classes, which supply the
 * button actions, the card and button content and the grid cells. The layout branches on
 * utils.APPTHEME. Value 8 gets a header with a button on each side and a divider. Any other value
 * gets a colored bar with a year card, bounded arrows and formatter123's rendering of the current
 * moment. festival_year is read during composition, so changes to it recompose the header and
 * grid.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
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
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.local_festival_srotage_viewmodel

import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * Implements () -> Unit as a composable function type, so an instance can be passed wherever
 * Compose expects a content lambda. The constructor only stores values, and nothing is read until
 * invoke runs. decrement, increment, apiloader and mainActivity are never read here; they are only
 * forwarded to the arrow click closures. monthSupString, festival_year and isDark feed both this
 * class's own logic and the nested closures.
 */
internal class CalendarCalendarUIClosure6x2x1x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val onClickFilter: () -> Unit,
    private val decrement: AtomicReference<Int?>,
    private val festival_year: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val monthSupString: String,
    private val increment: AtomicReference<Int?>,
    private val festivalroomviewmodel: local_festival_srotage_viewmodel,
    private val currentdtae: Date,
    private val cal_value: List<Int>,
    private val calendar_note: calendar_note_viewModel,
    private val istab: Boolean
) : @Composable () -> Unit
{

    // Runs each time the caller composes this lambda. Every test on utils.APPTHEME and every read
    // of festival_year.value and popup.value happens here, so the layout reflects whatever those
    // hold at that moment.
    @Composable
    override fun invoke() {

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Theme 8 header is a Box whose three children are placed with align. The previous button,
        // the tappable title and the next button share one box instead of flowing in a row.
        if(utils.APPTHEME == 8) {
            // Equal 50 dp insets on both sides keep the centered title centered while pulling the
            // two side buttons inward.
            val leftpadding = 50
            val rightpadding = 50

            Box(Modifier.fillMaxWidth().padding(start = leftpadding.dp, end = rightpadding.dp), contentAlignment = Alignment.TopStart)
            {
                // Both the click action and the button content are closure objects. The content
                // closure receives festival_year and monthSupString as well as the colors.
                IconButton(
                    onClick = CalendarCalendarUIClosure6x2x1x1x1x1x1(decrement, festival_year, apiloader, mainActivity),
                    modifier = Modifier.align(Alignment.CenterStart),
                    content = CalendarCalendarUIClosure6x2x1x1x1x1x2(festival_year, monthSupString, isDark, theme)
                )

                // Tapping the title or its calendar icon calls onClickFilter. spacedBy(10.dp)
                // keeps a fixed gap between text and icon.
                Row(
                    modifier = Modifier
                    .align(Alignment.Center)
                    .clickable(
                        onClick = onClickFilter
                    ),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ){
                // month is joined with the year read from festival_year; for example, "Mar" and
                // 2024 give "Mar 2024". Because the year is read from state, the title updates
                // when festival_year changes.
                Text(
                    text = month + " " + festival_year.value,
                    modifier = Modifier.padding(3.dp),
                    color = if(isDark) Color.White else Color.Black,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    )
                // In light mode the icon takes the theme color, while the title beside it stays
                // black.
                Icon(
                    imageVector = Icons.Rounded.DateRange,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = if(isDark) Color.White else theme,
                )
            }

                // Counterpart of the left button, aligned to CenterEnd and built with the
                // increment reference and its own content closure.
                IconButton(
                    onClick = CalendarCalendarUIClosure6x2x1x1x1x1x4(increment, festival_year, apiloader, mainActivity),
                    modifier = Modifier.align(Alignment.CenterEnd),
                    content = CalendarCalendarUIClosure6x2x1x1x1x1x5(festival_year, monthSupString, isDark, theme)
                )
            }


        } else {

            // Non-theme-8 header is a fixed 60 dp bar. SpaceEvenly divides the spare width around
            // its two groups: the year card with arrows, and the time text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color(android.graphics.Color.parseColor("#E3E3E3"))),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // padding serves as both the card corner radius and the arrow inset. imgsize sets
                // both arrows to 30 dp.
                val padding = 5
                val imgsize = 30
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The 220 by 50 dp card draws its content through a closure given only
                    // festival_year.
                    Card(
                        modifier = Modifier.height(50.dp).width(220.dp),
                        shape = RoundedCornerShape(padding.dp),
                        backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF")),
                        content = CalendarCalendarUIClosure6x2x1x1x1x2x1x1(festival_year)
                    )

                    // Month navigation is limited to Jan 2017 through Dec 2028
                    Icon(
                        modifier = Modifier
                            .rotate(180f)
                            .padding(padding.dp)
                            .size(imgsize.dp)
                            .clickable(
                                enabled = !popup.value && !(festival_year.value == 2017 && monthSupString == "Jan"),
                                onClick = CalendarCalendarUIClosure6x2x1x1x1x2x1x2(decrement, festival_year, apiloader, mainActivity)
                            ),
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = "",
                        tint = if(popup.value || (festival_year.value == 2017 && monthSupString == "Jan")) Color.LightGray else Color.Black)

                    // Uses the down drawable unrotated, whereas the previous arrow is
                    // ArrowDropDown turned 180 degrees. enabled and tint test the same condition,
                    // so a disabled arrow always shows LightGray. With festival_year 2028 and
                    // monthSupString "Dec", this arrow greys out and ignores taps. A true
                    // popup.value does the same to both arrows.
                    Icon(
                        modifier = Modifier
                            .padding(padding.dp)
                            .size(imgsize.dp)
                            .clickable(
                                enabled = !popup.value && !(festival_year.value == 2028 && monthSupString == "Dec"),
                                onClick = CalendarCalendarUIClosure6x2x1x1x1x2x1x3(increment, festival_year, apiloader, mainActivity)
                            ),
                        painter = painterResource(id = R.drawable.down),
                        contentDescription = "",
                        tint = if(popup.value || (festival_year.value == 2028 && monthSupString == "Dec")) Color.LightGray else Color.Black)

                }

                // The time text is formatted from System.currentTimeMillis() during composition.
                // It therefore changes only when this composable recomposes, not on a timer.
                Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

                    Text(
                        text = formatter123.format(System.currentTimeMillis()).toString(),
                        fontSize = 20.nonScaledSp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )

                }

            }
        }

        // A Spacer padded on all sides: 7 dp gives a 14 by 14 dp block, so the vertical gap is
        // twice the number written.
        Spacer(Modifier.padding(7.dp))
        // Weekday header, offset 40 dp from the start. Each label uses weight(1F), so the seven
        // share the width equally, like the seven fixed grid columns below. The differing runs of
        // leading spaces (two, four or three) shift each name inside its share.
        Row(modifier = Modifier.padding(start = 40.dp).background(card_color), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

            // Outside theme 8, Sunday is the only label whose color differs from the rest. In
            // theme 8, all seven labels follow isDark.
            Text(
                text = "  "+stringResource(id = R.string.label_Sun),
                modifier = Modifier.weight(1F),
                color = if(utils.APPTHEME == 8) (if(isDark) Color.White else Color.Black) else  Color.Red,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            Text(
                text = "  "+stringResource(id = R.string.label_Mon),
                modifier = Modifier.weight(1F),
                color = if(utils.APPTHEME == 8) (if(isDark) Color.White else Color.Black) else  Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            Text(
                text = "    "+stringResource(id = R.string.label_Tue),
                modifier = Modifier.weight(1F),
                color = if(utils.APPTHEME == 8) (if(isDark) Color.White else Color.Black) else  Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            Text(
                text = "    "+stringResource(id = R.string.label_Wed),
                modifier = Modifier.weight(1F),
                color = if(utils.APPTHEME == 8) (if(isDark) Color.White else Color.Black) else  Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            Text(
                text = "   "+stringResource(id = R.string.label_Thu),
                modifier = Modifier.weight(1F),
                color = if(utils.APPTHEME == 8) (if(isDark) Color.White else Color.Black) else  Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            Text(
                text = "   "+stringResource(id = R.string.label_Fri),
                modifier = Modifier.weight(1F),
                color = if(utils.APPTHEME == 8) (if(isDark) Color.White else Color.Black) else  Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )

            Text(
                text = "  "+stringResource(id = R.string.label_Sat),
                modifier = Modifier.weight(1F),
                color = if(utils.APPTHEME == 8) (if(isDark) Color.White else Color.Black) else  Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(Font(R.font.regular)),
            )


        }

        // Theme 8 puts a 1 dp divider between the labels and the grid. With 8 dp padding on each
        // Spacer, that gives 16 dp above and 16 dp below, 33 dp in total. The else branch uses a
        // single 30 dp Spacer instead.
        if(utils.APPTHEME == 8) {
            val margin = 8
            val rightpadding = 50
            val leftpadding = 50
            Spacer(Modifier.padding(margin.dp))
            Divider(
                modifier = Modifier.fillMaxWidth().padding(start = leftpadding.dp, end = rightpadding.dp),
                color = if(isDark) Color.White else  theme,
                thickness = 1.dp
            )
            Spacer(Modifier.padding(margin.dp))
        } else {
            Spacer(Modifier.padding(15.dp))
        }


        // Grid insets are 25 dp per side, narrower than the 40 dp start offset of the label row.
        val leftpadding = 25
        val rightpadding = 25
        // GridCells.Fixed(7) gives one column per weekday label. Every cell comes from the content
        // closure, which receives the year state, both view models, currentdtae, cal_value,
        // monthSupString, isDark and istab.
        LazyVerticalGrid(
            modifier = Modifier.padding(start =leftpadding.dp,end = rightpadding.dp),
            columns = GridCells.Fixed(7),
            content = CalendarCalendarUIClosure6x2x1x1x1x4(festival_year, festivalroomviewmodel, currentdtae, isDark, cal_value, monthSupString, calendar_note, istab)
        )


        Spacer(Modifier.padding(7.dp))
        // The legend appears only outside theme 8: a rounded card_color strip with three evenly
        // spaced icon-and-label pairs.
        if(utils.APPTHEME != 8) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(card_color),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only the festival marker is an Icon tinted blackcolor, and its drawable
                    // switches to quran_festival when utils.APPTYPE is 2. The notes and
                    // current-day markers are Images, so they keep their drawables' own colors.
                    Icon(
                        modifier = Modifier.padding(7.dp),
                        painter = painterResource(id = if (utils.APPTYPE == 2) R.drawable.quran_festival else R.drawable.festival),
                        contentDescription = null,
                        tint = blackcolor
                    )
                    Text(
                        text = stringResource(id = R.string.label_Festivals),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Image applies no tint parameter here, unlike the festival Icon above.
                    Image(
                        modifier = Modifier.padding(7.dp),
                        painter = painterResource(id = R.drawable.notes),
                        contentDescription = null
                    )
                    Text(
                        text = stringResource(id = R.string.label_Notes),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        modifier = Modifier.padding(7.dp),
                        painter = painterResource(id = R.drawable.currentday),
                        contentDescription = null
                    )
                    // Label text for the current-day marker uses blackcolor, like the other two
                    // legend entries.
                    Text(
                        text = stringResource(id = R.string.Current_day),
                        color = blackcolor,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }

        // Bottom gap of 14 dp, because Spacer padding counts on both sides.
        Spacer(Modifier.padding(7.dp))


    }

    }

}
