/*
 * Composable RowScope content that shows the okay label in white, extra-bold text at size 18.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp

internal class HomeHomeUIClosure5x3x1x1x3(
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            mainActivity.resources.getString(R.string.label_okay),
            color = Color.White,
            fontSize = 18.nonScaledSp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}
