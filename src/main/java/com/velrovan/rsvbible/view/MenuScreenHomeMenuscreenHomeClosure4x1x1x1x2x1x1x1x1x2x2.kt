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

/**
 * Green label with the reading percentage of a book.
 *
 * The percentage is computed with integer division (`counter * 100 / totalCount`)
 * before rounding, so any fractional part is dropped.
 *
 * @param counter Chapters read so far (numerator).
 * @param totalCount Total chapters (denominator).
 */
internal class MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x1x1x1x1x2x2(
    private val counter:Int,
    private val totalCount:Int
):@Composable () -> Unit{
    @Composable
    override fun invoke() {
        // The percentage is computed in Int arithmetic first, so rounding the Double has nothing
        // left to round. For example, counter 7 and totalCount 9 give 700 / 9 = 77, shown as
        // "77%". If counter * 100 goes past Int range, the result wraps.
        Text(
            text = "${Math.round((counter * 100 / totalCount).toDouble())}%",
            modifier = Modifier
                .padding(
                    if (utils.APPTYPE == 2) 7.dp else 15.dp
                ),
            color = Color.Green,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
    }

}
