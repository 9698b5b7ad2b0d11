package com.velrovan.rsvbible.view.readingplans

// Action that intentionally does nothing
internal object ReadingplandescReadingplandescUIClosure3 : () -> Unit {

    /**
     * A no-op callback for places that need a handler but must not react.
     */
    override operator fun invoke() {}
}
