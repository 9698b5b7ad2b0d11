/*
 * Row content for the share-as-text menu item: a Text showing the share_as_text string in the
 * regular font, sized from utils.default_fontSize through nonScaledSp, with the default color and
 * the RowScope argument unused.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x7x2x2(
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            mainActivity.resources.getString(R.string.share_as_text),
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = utils.default_fontSize.nonScaledSp,
        )
    }
}
