/*
 * Adapts a no-argument lambda into a callable object that simply forwards each invocation.
 */
package com.velrovan.rsvbible.view.loginscreen

internal class DataSyncNewDesignUserChoiceOptionClosure1x1(private val clickable: () -> Unit) : () -> Unit {
    override operator fun invoke() = clickable()
}
