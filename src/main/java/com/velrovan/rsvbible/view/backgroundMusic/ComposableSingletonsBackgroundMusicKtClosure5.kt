/*
 * Defines a RowScope composable that shows the word Cancel in black at utils.size12, with regular
 * weight and the bundled regular font. It fits any slot typed RowScope.() -> Unit.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Unlike the white Allow and Delete labels in this package, this text is black, so it stays
 * readable only on a light background.
 */
internal val ComposableSingletonsBackgroundMusicKtClosure5: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel", modifier = Modifier, color = Color.Black, fontSize = utils.size12.nonScaledSp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)))
}
