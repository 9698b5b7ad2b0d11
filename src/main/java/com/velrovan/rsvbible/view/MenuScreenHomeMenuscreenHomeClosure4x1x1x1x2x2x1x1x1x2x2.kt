/*
 * Returns a composable lambda that shows counter as a whole-number percentage of totalCount, in
 * green.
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

internal fun MenuScreenHomeMenuscreenHomeClosure4x1x1x1x2x2x1x1x1x2x2(counter: Int, totalCount: Int): @Composable () -> Unit = {
		val percent = "${Math.round(((counter*100)/totalCount).toDouble())}%"
		Text(text = percent, modifier = Modifier.padding(if (utils.APPTYPE == 2) 7.dp else 15.dp),
			color = Color.Green, fontSize = utils.default_fontSize.nonScaledSp,
			fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center
		)
	}
