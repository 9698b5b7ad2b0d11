/*
 * An offset lambda that turns the current shake value into a horizontal pixel offset, rounded to
 * the nearest integer, with no vertical shift.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

internal class AnimatedSplashScreenFeatureUIComponentClosure4x1x1x1(private val shake: State<Float>) : Function1<Density, IntOffset> {
    override fun invoke(absoluteOffset: Density): IntOffset {
        return IntOffset(shake.value.roundToInt(), 0)
    }

}
