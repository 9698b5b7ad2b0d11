/*
 * Switches the login loader off by passing false to the given callback.
 */
package com.velrovan.rsvbible.view.loginscreen

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x5(
    private val onValueChangeLoginLoader: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onValueChangeLoginLoader(false)
    }
}
