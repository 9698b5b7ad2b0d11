/*
 * Row content for a Compose button that shows the localized save string in white, in the regular
 * font resource, at the size utils.textcontent.nonScaledSp.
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

internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x4(
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The string is looked up through mainActivity's resources each time this content
        // composes.
        Text(
            mainActivity.getResources().getString(R.string.save),
            color = Color.White,
            fontSize = utils.textcontent.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
