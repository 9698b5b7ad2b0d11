/*
 * Keeps three reusable composable blocks in internal vals: a white left-arrow icon, a bold white
 * "Buy Now" label and a white right-arrow icon. Each block is built by composableLambdaInstance a
 * single time, when the object initializes, and callers then pass that same stored instance as
 * content.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

object ProductDetailsComposables {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-1943397192, false, @Composable {
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "", tint = Color.White)
        }) as @Composable () -> Unit
    /**
     * This block needs a RowScope receiver, so only a slot that supplies one can take it. The
     * label's size is utils.size12to17 passed through nonScaledSp.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit =
        composableLambdaInstance(-1072368954, false, @Composable fun RowScope.() {
            Text(
                text = "Buy Now", color = Color.White,
                fontSize = utils.size12to17.nonScaledSp,
                fontWeight = FontWeight.Bold
            )
        }) as @Composable RowScope.() -> Unit
    /**
     * The right arrow matches lambda_1's white tint. Both icons pass an empty description string.
     */
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(1866707328, false, @Composable {
            Icon(
                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                "",
                tint = Color.White
            )
        }) as @Composable () -> Unit
}
