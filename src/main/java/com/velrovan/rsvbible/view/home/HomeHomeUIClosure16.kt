/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package com.velrovan.rsvbible.view.home

internal object HomeHomeUIClosure16 : () -> Unit {
    override fun invoke() {}
}
