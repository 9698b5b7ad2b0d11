/*
 * Does nothing when invoked, and serves as an empty callback.
 */
package com.velrovan.rsvbible.view.loginscreen

internal object LoginandSignUpNewDesignLoginViewClosure5 : () -> Unit {
    override fun invoke() {
    }
}
