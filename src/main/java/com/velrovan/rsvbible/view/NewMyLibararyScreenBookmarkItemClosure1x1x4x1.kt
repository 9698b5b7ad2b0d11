/*
 * Draw callback that strokes a white round-rect over the canvas area with the given stroke; its
 * size and corners take the drawRoundRect defaults.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

internal class NewMyLibararyScreenBookmarkItemClosure1x1x4x1(
  private val stroke: Stroke
) : (DrawScope) -> Unit {
  override fun invoke(canvas: DrawScope) {
    canvas.drawRoundRect(
      color = Color.White,
      style = stroke
    )
  }
}
