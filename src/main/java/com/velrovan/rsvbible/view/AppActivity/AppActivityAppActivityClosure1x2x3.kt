/*
 * Draws a lazy-list item with a perfect-weeks counter and a card holding one cell per day of the
 * current week. invoke reads the stored day list and the counter from shared preferences on each
 * composition. It then passes each week entry's match result to DayDateRow along with the theme
 * and tablet flags.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Lazy-list item of the current week: the perfect-weeks count and one DayDateRow per day, a day
 * being marked when its date stands in the stored "daylist".
 */
internal class AppActivityAppActivityClosure1x2x3(
    private val mainActivity: MainActivity,
    private val isTab: Boolean,
    private val bestcolor: Color,
    private val textColor: Color,
    private val darkTheme: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // A missing stored value falls back to an empty string instead of null, so the match below
        // needs no null check.
        val dayList = utils.sharedHelper.getString(mainActivity, daylist) ?: ""
        Column(modifier = Modifier.padding(bottom = utils.size20.dp)) {
            // The count comes from perfectKey through getInt and is joined after the localized
            // label with " : ".
            Text(
                text = stringResource(R.string.Perfect_weeks) + " : " + utils.sharedHelper.getInt(mainActivity, perfectKey),
                color = textColor, fontSize = utils.size18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold
            )
            // Only the card background follows darkTheme here; textColor is applied to the counter
            // text alone.
            Card(shape = RoundedCornerShape(8.dp), backgroundColor = if (darkTheme) Color(0xFF414141) else Color.White,
                modifier = Modifier.padding(top = utils.size10.dp)) {
                Row(modifier = Modifier.fillMaxWidth().padding(5.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // The match is a substring search on the whole stored string, so a day is
                    // marked only when date directly followed by monthYear appears verbatim in it.
                    getWeekDates().forEach { (day, date, monthYear) ->
                        DayDateRow(mainActivity, day, date, dayList.contains(date + monthYear), darkTheme, isTab)
                    }
                }
            }
        }
    }
}
