/*
 * Sets a graphics layer's Y-axis rotation in degrees. Devices that utils.isTabDevice reports as
 * tablets get a slight -5 tilt, and others get -30.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.GraphicsLayerScope

import com.velrovan.rsvbible.MainActivity

internal class ThemeschangePageFourClosure1x1x2(private val mainActivity: MainActivity) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        with(graphicsLayerScope) {
        rotationY = if (utils.isTabDevice(mainActivity)) -5f else -30f
        }
    }
}
