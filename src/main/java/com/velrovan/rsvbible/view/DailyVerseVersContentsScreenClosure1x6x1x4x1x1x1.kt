/*
 * A composable callback that shows the two-digit day of the month of timeStamp. The day is drawn
 * as centered, black, extra-bold text in the regular font, filling the available space below 15 dp
 * of top padding.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import java.text.SimpleDateFormat

class DailyVerseVersContentsScreenClosure1x6x1x4x1x1x1( private val timeStamp: Long) : @Composable () -> Unit {

    // Shows the day of the month of the time stamp.
    @Composable
    override fun invoke() {
        // The Long is formatted as epoch milliseconds in the default time zone, so a stamp falling
        // on the 7th gives "07".
        val expansionDate = SimpleDateFormat("dd").format(timeStamp)
        // The font size comes from utils.default_fontSize converted through nonScaledSp.
        Text(
            expansionDate, modifier = Modifier
                .fillMaxSize()
                .padding(top = 15.dp), Color.Black, fontSize = utils.default_fontSize.nonScaledSp,
            fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
    }
}
