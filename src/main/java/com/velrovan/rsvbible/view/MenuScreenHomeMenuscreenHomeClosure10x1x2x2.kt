/*
 * Composable row content that draws one white text label in the regular font, with its text read
 * from the activity's changebook string resource each time it is invoked.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class MenuScreenHomeMenuscreenHomeClosure10x1x2x2(
	private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
	@Composable override fun invoke(rowScope: RowScope) {
		Text(mainActivity.resources.getString(R.string.changebook), color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
	}
}
