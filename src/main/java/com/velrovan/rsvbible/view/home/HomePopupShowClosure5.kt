package com.velrovan.rsvbible.view.home

// Action that intentionally does nothing
internal object HomePopupShowClosure5 : () -> Unit {
    /**
     * Used where a callback is required but the tap should have no effect.
     */
    override fun invoke() {}
}
