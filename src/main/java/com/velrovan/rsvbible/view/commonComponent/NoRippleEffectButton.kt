package com.velrovan.rsvbible.view.commonComponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** A material Button that shows no ripple when pressed (its callers name the shape shape or roundedCornerShape). */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NoRippleEffectButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = MaterialTheme.shapes.small,
    roundedCornerShape: Shape = shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit
) = CompositionLocalProvider(LocalRippleConfiguration provides null) {
    Button(onClick, modifier, enabled, shape = roundedCornerShape, border = border, colors = colors, content = content)
}

/** A material IconButton that shows no ripple when pressed. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NoRippleEffectIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalRippleConfiguration provides null) { IconButton(onClick, modifier, content = content) }
