/*
 * Supplies a button label: white extra-bold text read from the restartplan string resource, usable
 * as a Material button's RowScope content.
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

internal class CompletedPlansCompletedPlansClosure5x1x1x1x4(
    private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit
{
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            mainActivity.getString(R.string.restartplan),
            color = Color.White,
            fontSize = 14.nonScaledSp,
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
