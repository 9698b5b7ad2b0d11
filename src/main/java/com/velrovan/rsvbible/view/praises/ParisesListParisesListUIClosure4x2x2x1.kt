package com.velrovan.rsvbible.view.praises

// Action that does nothing.
internal object ParisesListParisesListUIClosure4x2x2x1 : Function0<kotlin.Unit> {
    /**
     * Used where an action is required but no effect is wanted.
     */
    override fun invoke() { }
}
