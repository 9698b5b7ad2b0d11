/*
 * Composable row content that shows the localized cancel string in white, in the regular font, at
 * a size chosen by device type.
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

/**
 * Label of the cancel button in the share sheet.
 */
internal class ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x2(
    private val mainActivity: MainActivity,
) : @Composable (RowScope) -> Unit {

    @Composable
    override operator fun invoke(buttonScope: RowScope) {
        val string = mainActivity.resources.getString(R.string.choose_audio_texttospeech_cancel)
        val color = Color.White
        // Tablets take utils.font; any other device gets a fixed 15, and each is converted with
        // nonScaledSp.
        val sp = if (utils.isTabDevice(mainActivity)) {
            utils.font.nonScaledSp
        } else {
            15.nonScaledSp
        }
        // The font family is built again on each recomposition and holds only the regular font
        // resource.
        val fontFamily = FontFamily(
            Font(R.font.regular)
        )
        Text(
            text = string,
            color = color,
            fontSize = sp,
            fontFamily = fontFamily,
        )
    }
}
