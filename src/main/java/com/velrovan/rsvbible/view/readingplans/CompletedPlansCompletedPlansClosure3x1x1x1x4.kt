/*
 * Composable row content that shows the localized yes string as white, extra-bold text in the
 * regular font at 14 nonScaledSp, read through the held MainActivity's resources.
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

class CompletedPlansCompletedPlansClosure3x1x1x1x4(private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // White extra-bold text gives this choice stronger emphasis than the gray no label, and
        // the RowScope argument is not used.
        Text(
            mainActivity.resources.getString(
                R.string.yes
            ),
            color = Color.White,
            fontSize = 14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontWeight = FontWeight.ExtraBold
        )
    }
}
