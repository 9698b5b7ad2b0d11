package com.velrovan.rsvbible.view.verseeditor

/**
 * Empty click handler; clicks on this element have no effect.
 */
internal object ImageeditingpageFilterFilterComponetClosure2x1x1x1 : Function0<Unit> {
  override fun invoke() {
    // Click handler that intentionally does nothing.
  }
}
