/*
 * Supplies the content of a row slot: the dialog_update string resource, drawn in white with the
 * regular font at utils.fontsizefortoppar converted through nonScaledSp.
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

internal class NewMyLibararyScreenThemeEightNotePopupClosure1x1x4(private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(row: RowScope) {
        Text(
            text = mainActivity.resources.getString(R.string.dialog_update),
            color = Color.White,
            fontSize = utils.fontsizefortoppar.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
