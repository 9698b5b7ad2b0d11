/*
 * Shows progress as a whole-number percentage in green text.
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

internal class MenuScreenMenuscreenClosure4x1x1x4x2x1x1x1x2x2(private val getcounter: Int,private val totCoun: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = Math.round((getcounter * 100 / totCoun).toDouble()).toString() + "%",
            modifier = Modifier.padding((if (utils.APPTYPE == 2) 7 else 15).dp),
            color = Color.Green,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
    }
}
