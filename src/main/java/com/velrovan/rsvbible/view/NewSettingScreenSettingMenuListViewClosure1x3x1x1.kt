package com.velrovan.rsvbible.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

// Flashes the menu background to the destination color and back, then notifies the caller.
internal fun NewSettingScreenSettingMenuListViewClosure1x3x1x1(
    color: Animatable<Color, AnimationVector4D>,
    destinationColor: Color,
    themeColor: Color,
    menuHighLighter: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    color.animateTo(
        targetValue = destinationColor,
        animationSpec = tween(durationMillis = 1000)
    )

    color.animateTo(
        targetValue = themeColor.copy(alpha = 0.1f),
        animationSpec = tween(durationMillis = 1000)
    )

    menuHighLighter()
}
