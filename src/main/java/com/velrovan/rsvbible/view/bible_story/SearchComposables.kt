/*
 * Provides one composable lambda that shows the fixed label "Search" in black, ignoring the theme
 * color. Its font size comes from utils.rateus_content through the nonScaledSp extension.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

/**
 * Shared text lambdas used by the search screen.
 */
object `ComposableSingletons$SearchKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Text(text = "Search", color = Color.Black, fontSize = utils.rateus_content.nonScaledSp)
    }
}
