/*
 * Wraps a click action as a function object, and invoking it just runs clickable.
 */
package com.velrovan.rsvbible.view.loginscreen

/**
 * Forwards a click on the proceed button.
 */
internal class DataSyncNewDesignUserSelectionButtonClosure1x1(private val clickable: () -> Unit) : () -> Unit {
    override operator fun invoke() = clickable()
}
