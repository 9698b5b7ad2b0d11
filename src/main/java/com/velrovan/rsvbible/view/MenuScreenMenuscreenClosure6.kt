package com.velrovan.rsvbible.view

/** Callback that does nothing. */
@Suppress("ktlint:standard:function-naming")
internal object MenuScreenMenuscreenClosure6 : (() -> Unit) {
    /**
     * Used where a callback is required but no action should follow.
     */
    override fun invoke() {}
}
