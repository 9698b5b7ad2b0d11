/*
 * Supplies a button label: gray regular-font text read from the label_cancel string resource,
 * sized with nonScaledSp.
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

internal class CompletedPlansCompletedPlansClosure5x1x1x1x2(
    private val mainActivity: MainActivity) : @Composable (RowScope) -> Unit
{
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            mainActivity.getString(R.string.label_cancel),
            color = Color.Gray,
            fontSize = 14.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
