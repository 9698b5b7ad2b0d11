/*
 * Test helper that sends raw touch input to Compose content, so hit testing runs as it does for a
 * real finger.
 */
package com.velrovan.rsvbible

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsNode

/**
 * Taps a node as a finger does: a down, then an up MotionEvent, dispatched through the root view of the node's window
 * (the activity's `window.decorView`, or a dialog's) at the centre of the node's bounds in that window. Unlike a
 * semantics click action, it reaches nothing that is disabled or lies under another layer.
 */
fun fingerTap(node: SemanticsNode, root: View) {
    val at = node.boundsInWindow.center
    val down = SystemClock.uptimeMillis()
    // Both events carry the same down time as the gesture's start. The up comes 50 ms later, well
    // under the long-press timeout, so the pair reads as a tap.
    for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50)) {
        val event = MotionEvent.obtain(down, time, action, at.x, at.y, 0)
        root.dispatchTouchEvent(event)
        // Events come from a shared pool, so each one is recycled once it has been dispatched.
        event.recycle()
    }
}
