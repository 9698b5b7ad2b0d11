/*
 * Draws one bold, white, centred Text that shows a one-based number for a zero-based index. It
 * uses the app's regular font at size 20 through nonScaledSp.
 */
package com.velrovan.rsvbible.view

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

internal class ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x2x1(private val index: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Adding one turns index 0 into "1" and index 4 into "5".
            val text = (index +1).toString()
            // The four values are start, top, end and bottom padding: 2, 10, 5 and 10 dp.
            val modifier = Modifier.padding(2.dp,10.dp,5.dp,10.dp)
            Text(
                text = text,
                modifier = modifier,
                color = Color.White,
                fontSize = 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
    }
}
