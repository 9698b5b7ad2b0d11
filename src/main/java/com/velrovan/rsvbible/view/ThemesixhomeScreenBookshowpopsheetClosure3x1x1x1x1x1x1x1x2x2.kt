/*
 * Draws a green, centred Text that shows getcounter as a whole-number percentage of tot_coun. It
 * uses the regular font at utils.default_fontSize through nonScaledSp.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal class ThemesixhomeScreenBookshowpopsheetClosure3x1x1x1x1x1x1x1x2x2(private val getcounter: Int,private val tot_coun:Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // The division is done on Int before the value becomes a Double, so the fraction is
            // dropped before rounding: 1 of 3 gives 100/3 = 33, shown as "33%". A tot_coun of 0
            // throws ArithmeticException.
            val text = Math.round((((getcounter * 100) / tot_coun).toDouble())).toString()+"%"
            // The padding is 7 dp on every side when utils.APPTYPE is 2, and 15 dp for any other
            // value.
            val modifier = Modifier.padding(if(utils.APPTYPE==2) 7.dp else 15.dp)
            Text(
                text = text,
                modifier = modifier,
                color = Color.Green,
                fontSize = utils.default_fontSize.nonScaledSp,
                fontWeight = null,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
    }
}
