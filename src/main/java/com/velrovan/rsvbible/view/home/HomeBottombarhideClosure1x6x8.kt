/*
 * Returns a constant offset of 0 pixels across and 20 up, not scaled by density.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal object HomeBottombarhideClosure1x6x8 : Function1<Density, IntOffset> {
  override fun invoke(it: Density): IntOffset {
    return IntOffset(x = 0, y = -20)
  }
}
