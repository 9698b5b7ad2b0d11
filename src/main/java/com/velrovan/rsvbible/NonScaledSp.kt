/*
 * Divides by fontScale before converting, so at fontScale 1.3, 13.nonScaledSp is 10 sp and renders
 * like 13 sp at scale 1.
 */
package com.velrovan.rsvbible

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Moved from MainActivity.2.kt so that it is in the build while MainActivity is not.
val Int.nonScaledSp: TextUnit
    @Composable
    get() = (this / LocalDensity.current.fontScale).sp

