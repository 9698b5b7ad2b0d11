/*
 * Provides one shared no-argument callback whose invoke does nothing.
 */
package com.velrovan.rsvbible.view

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
