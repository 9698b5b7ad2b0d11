/*
 * Defines a composable with no receiver that renders a single escaped Unicode character in black
 * at utils.size15. Because it has no scope receiver, it can be placed in any composable slot typed
 * () -> Unit.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * The padding sits on the modifier, so it adds 14 dp of total width (7 + 7) and 8 dp of total
 * height (4 + 4) around the character's measured size.
 */
internal val ComposableSingletonsBackgroundMusicKtClosure7: @Composable () -> Unit = {
    Text(text = "\u00a9", modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp), color = Color.Black, fontSize = utils.size15.nonScaledSp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)))
}
