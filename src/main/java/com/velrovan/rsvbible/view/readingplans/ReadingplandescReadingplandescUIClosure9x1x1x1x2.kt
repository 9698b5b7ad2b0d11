/*
 * Supplies a Button content slot as a class. It draws one extra-bold text and does not use the
 * RowScope it receives. The text comes from the activity's resources, so the label follows the
 * device language.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

// Label of the cancel button of the end-plan popup.
internal class ReadingplandescReadingplandescUIClosure9x1x1x1x2(private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The text is black at a fixed 14 size and does not change with dark mode.
        Text(
            text = mainActivity.getString(R.string.label_cancel),
            color = Color.Black,
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
