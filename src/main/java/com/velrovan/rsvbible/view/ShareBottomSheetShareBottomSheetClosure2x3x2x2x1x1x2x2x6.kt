/*
 * Row content for a menu button that shows the daily_verse_share string in white, in the regular
 * font, sized from utils.textcontent through nonScaledSp; the RowScope argument fits the row
 * content type but is never read.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x6(
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            mainActivity.resources.getString(R.string.daily_verse_share),
            color = Color.White,
            fontSize = utils.textcontent.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
