/*
 * Defines a RowScope composable that shows the word Delete in white, with regular weight and the
 * bundled regular font. White text stays readable only on a darker container supplied by whatever
 * hosts this lambda.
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
 * Uses size12 like the Cancel label, so the two labels render at the same size.
 */
internal val ComposableSingletonsBackgroundMusicKtClosure6: @Composable RowScope.() -> Unit = {
    Text(text = "Delete", modifier = Modifier, color = Color.White, fontSize = utils.size12.nonScaledSp, fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)))
}
