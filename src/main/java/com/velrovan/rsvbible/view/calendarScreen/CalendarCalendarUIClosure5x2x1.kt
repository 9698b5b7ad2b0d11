/*
 * Draws the top of the calendar list as a callable object: invoke emits spacers, a month
 * navigation bar, a weekday label row and, for one theme, a divider. The layout of the bar depends
 * on utils.APPTHEME: value 8 gives a centered title between two icon buttons, and any other value
 * gives a card plus two arrow icons. Clicks are not handled here. Each control instead gets its
 * own closure object, built from the decrement or increment reference, festivalYear, apiloader and
 * mainActivity, while the centered title calls onClickFilter. Because festivalYear is a Compose
 * MutableState read during composition, a change to its value recomposes this header with the new
 * year and the new arrow states.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

/**
 * Header item of the calendar list: month/year navigation followed by the weekday labels.
 */
internal class CalendarCalendarUIClosure5x2x1(
    private val isDark: Boolean,
    private val theme: Color,
    private val onClickFilter: () -> Unit,
    private val decrement: AtomicReference<Int?>,
    private val festivalYear: MutableState<Int>,
    private val apiloader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val monthSupString: String,
    private val increment: AtomicReference<Int?>,
) {
    /**
     * Declared as an operator so an instance can be called like a composable function; the item
     * scope parameter is not read anywhere in the body.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // A Spacer given only padding measures twice that padding on each axis, so these two take
        // 14dp and 10dp.
        Spacer(modifier = Modifier.padding(7.dp))
        Spacer(modifier = Modifier.padding(5.dp))
        // Theme 8 gets the centered layout; every other theme value falls through to the card
        // layout in the else branch.
        if (utils.APPTHEME == 8) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The left button's click handler and its drawn content are two separate closure
                // objects, both built anew on each recomposition. No enabled flag is passed, so
                // this button stays clickable whatever popup holds and at any year or month,
                // unlike the arrows in the other branch.
                IconButton(
                    onClick = CalendarCalendarUIClosure5x2x1x1x1(decrement, festivalYear, apiloader, mainActivity),
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    // The trailing parentheses invoke the content object at once, so its
                    // composables are emitted inside the button.
                    CalendarCalendarUIClosure5x2x1x1x2(festivalYear, monthSupString, theme)()
                }
                // The whole centered title, text and icon alike, is one click target that calls
                // onClickFilter.
                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .clickable(onClick = onClickFilter),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the month value, a space, then the year from festivalYear; the text
                    // color follows isDark rather than theme.
                    Text(
                        text = month + " " + festivalYear.value,
                        modifier = Modifier.padding(3.dp),
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // Decorative icon with a null contentDescription, so accessibility services
                    // skip it; it is 20dp and tinted with theme.
                    Icon(
                        imageVector = Icons.Rounded.DateRange,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = theme
                    )
                }
                // Mirrors the left button, aligned to the end edge and fed the increment reference
                // instead of decrement.
                IconButton(
                    onClick = CalendarCalendarUIClosure5x2x1x1x4(increment, festivalYear, apiloader, mainActivity),
                    modifier = Modifier.align(Alignment.CenterEnd)
                ) {
                    // Receives the same year, month string and theme as the left content object,
                    // so both sides can be drawn from the same inputs.
                    CalendarCalendarUIClosure5x2x1x1x5(festivalYear, monthSupString, theme)()
                }
            }
        } else {
            // For non-8 themes the year card and both arrows share the full width with equal
            // spacing.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Fixed 170 by 40dp card whose light grey background does not change with isDark.
                Card(
                    modifier = Modifier
                        .height(40.dp)
                        .width(170.dp),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = Color(android.graphics.Color.parseColor("#F3F3F3"))
                ) {
                    // Unlike the arrows, the card's content object needs only festivalYear, not
                    // the references, apiloader or mainActivity.
                    CalendarCalendarUIClosure5x2x1x2x1(festivalYear)()
                }
                // Previous month is disabled on the first supported month (Jan 2017)
                Icon(
                    imageVector = Icons.Filled.ArrowDropDown,
                    contentDescription = "",
                    modifier = Modifier
                        .rotate(180f)
                        .padding(5.dp)
                        .size(30.dp)
                        .clickable(
                            enabled = !popup.value && (festivalYear.value != 2017 || monthSupString != "Jan"),
                            onClick = CalendarCalendarUIClosure5x2x1x2x2(decrement, festivalYear, apiloader, mainActivity)
                        ),
                    tint = if (!popup.value && (festivalYear.value != 2017 || monthSupString != "Jan")) blackcolor else Color.LightGray
                )
                // Next month is disabled on the last supported month (Dec 2028)
                Icon(
                    painter = painterResource(R.drawable.down),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(5.dp)
                        .size(30.dp)
                        .clickable(
                            enabled = !popup.value && (festivalYear.value != 2028 || monthSupString != "Dec"),
                            onClick = CalendarCalendarUIClosure5x2x1x2x3(increment, festivalYear, apiloader, mainActivity)
                        ),
                    tint = if (!popup.value && (festivalYear.value != 2028 || monthSupString != "Dec")) blackcolor else Color.LightGray
                )
            }
        }
        // Gap between the navigation bar and the weekday row, 10dp tall by the same padding rule.
        Spacer(modifier = Modifier.padding(5.dp))
        // The weekday row background is transparent only when theme 8 is combined with dark mode;
        // every other case uses card_color.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(if (utils.APPTHEME == 8 && isDark) Color.Transparent else card_color),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Sunday leads the row and is the only label drawn in red; the other six share one
            // fixed blue.
            Text(
                text = mainActivity.resources.getString(R.string.label_Sun),
                modifier = Modifier,
                color = Color.Red,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Labels come from string resources through mainActivity, so their text follows the
            // app's current locale.
            Text(
                text = mainActivity.resources.getString(R.string.label_Mon),
                modifier = Modifier,
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Text(
                text = mainActivity.resources.getString(R.string.label_Tue),
                modifier = Modifier,
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Text(
                text = mainActivity.resources.getString(R.string.label_Wed),
                modifier = Modifier,
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = mainActivity.resources.getString(R.string.label_Thu),
                modifier = Modifier,
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            Text(
                text = mainActivity.resources.getString(R.string.label_Fri),
                modifier = Modifier,
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Saturday closes the seven labels, which SpaceEvenly spreads with equal gaps across
            // the full width.
            Text(
                text = mainActivity.resources.getString(R.string.label_Sat),
                modifier = Modifier,
                color = Color(android.graphics.Color.parseColor("#4285F4")),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
        // A divider under the labels appears only in theme 8. It is tinted with theme and inset
        // 10dp on every side by its padding.
        if (utils.APPTHEME == 8) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                color = theme,
                thickness = 1.dp
            )
        }
    }
}
