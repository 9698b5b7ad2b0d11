/*
 * Defines a composable lambda with a RowScope receiver that draws the word Allow in white, regular
 * weight, with the bundled regular font. Its type matches slots declared as RowScope.() -> Unit,
 * such as Material Button content.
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
 * The size comes from utils.size16 passed through nonScaledSp rather than from a literal here.
 */
internal val ComposableSingletonsBackgroundMusicKtClosure: @Composable RowScope.() -> Unit = {
    Text(text = "Allow", modifier = Modifier, color = Color.White, fontSize = utils.size16.nonScaledSp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)))
}
