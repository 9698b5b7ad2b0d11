/*
 * ScreenshotBox records the hosting Android View and its own bounds in root coordinates into a
 * ScreenshotState that the caller shares. capture() later reads both, draws the whole view into a
 * bitmap and crops it to those bounds. Capture gives a picture only after the box has been
 * composed and positioned at least once, because until then the view or the bounds are still null.
 */
package com.velrovan.rsvbible.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

// Takes a picture of what a ScreenshotBox shows: capture() draws the window's view and cuts out
// the box, keeping the result in bitmap and utils.screenShortbitmap (null when nothing is laid out).
class ScreenshotState {
    /**
     * This is set by ScreenshotBox on every composition from LocalView.
     */
    internal var view: View? = null
    /**
     * These are root-relative bounds in pixels, refreshed each time the box is globally
     * positioned.
     */
    internal var bounds: Rect? = null

    var bitmap: Bitmap? = null
        private set

    fun capture() {
        val view = view
        val bounds = bounds
        bitmap = if (view == null || bounds == null || view.width <= 0 || view.height <= 0) {
            null
        } else {
            // Example: in a 1080x1920 view, bounds left -20, top 100, width 1200, height 500
            // become left 0 and top 100. The width is capped at 1080 - 0 = 1080, and the height
            // stays 500 because it is under 1920 - 100.
            val left = bounds.left.toInt().coerceIn(0, view.width)
            val top = bounds.top.toInt().coerceIn(0, view.height)
            val width = bounds.width.toInt().coerceAtMost(view.width - left)
            val height = bounds.height.toInt().coerceAtMost(view.height - top)
            if (width <= 0 || height <= 0) {
                null
            } else {
                // The whole view hierarchy is drawn into a bitmap the size of the window view. The
                // crop below then copies just the box's region.
                val full = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(full))
                Bitmap.createBitmap(full, left, top, width, height)
            }
        }
        // The global is written on every call, so a failed capture also clears it to null.
        utils.screenShortbitmap = bitmap
    }
}

@Composable
fun ScreenshotBox(
    modifier: Modifier = Modifier,
    screenshotState: ScreenshotState,
    content: @Composable () -> Unit
) {
    // LocalView is the Android View that hosts this composition. The capture draws it and the
    // box's bounds are measured against it.
    screenshotState.view = LocalView.current
    // boundsInRoot gives the box's position relative to the root, which is the same coordinate
    // space the full-view bitmap uses.
    Box(modifier = modifier.onGloballyPositioned { screenshotState.bounds = it.boundsInRoot() }) {
        content()
    }
}
