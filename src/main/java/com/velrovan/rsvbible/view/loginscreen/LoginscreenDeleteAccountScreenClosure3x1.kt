/*
 * Does nothing when invoked, and serves as an empty callback.
 */
package com.velrovan.rsvbible.view.loginscreen

internal object LoginscreenDeleteAccountScreenClosure3x1 : () -> Unit {
    override fun invoke() {
    }
}
