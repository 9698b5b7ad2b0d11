/*
 * Draws the label for one entry of utils.state_array in the state dropdown. The entry whose name
 * equals utils.state_texts, the current selection, is drawn extra-bold in the theme colour; all
 * other entries are drawn in medium-weight black. The font is 20 on tablets and 15 otherwise.
 */
package com.velrovan.rsvbible.view.nearbychurch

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
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsStateDropClosure2x4x2(
    private val i: Int,
    private val theme: Color,
    private val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p1: RowScope) {
        Text(
            utils.state_array[i].state,
            color = if (utils.state_texts != utils.state_array[i].state) Color.Black else theme,
            fontSize = (if (utils.isTabDevice(mainActivity)) {
                20
            } else {
                15
            }).nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontWeight = if (utils.state_texts != utils.state_array[i].state) {
                FontWeight.Medium
            } else {
                FontWeight.ExtraBold
            }
        )
    }
}
