/*
 * Composable row content that shows the localized "no" string as gray, regular-font text at 14
 * nonScaledSp. It reads the string through the held MainActivity's resources and does not use the
 * RowScope it receives.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

class CompletedPlansCompletedPlansClosure3x1x1x1x2(private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The gray colour and plain weight keep this option visually weaker than the white,
        // extra-bold yes label.
        Text(
            mainActivity.resources.getString(
                R.string.no
            ),
            color = Color.Gray,
            fontSize = 14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
