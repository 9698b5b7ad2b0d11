/*
 * Composable row content that shows the Close label in black, using the app's regular font and a
 * size taken from utils.default_fontSize through nonScaledSp.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

class HomeHomeUIClosure22x1x1x3x2(
    private val mainActivity: MainActivity
): @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {

        // The label comes from mainActivity's resources, so it follows the activity's current
        // locale configuration.
        Text(
            text = mainActivity.resources.getString(R.string.label_Close), color = Color.Black,
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)))
    }
}
