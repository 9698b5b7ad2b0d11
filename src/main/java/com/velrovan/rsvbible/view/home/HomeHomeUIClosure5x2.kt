/*
 * A shared singleton no-op callback; invoking it does nothing.
 */
package com.velrovan.rsvbible.view.home

internal object HomeHomeUIClosure5x2 : () -> Unit {
    override fun invoke() {}
}
