/*
 * Parameterless callback whose only effect is turning the login loader off.
 */
package com.velrovan.rsvbible.view.loginscreen

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x13(
    private val onValueChangeLoginLoader: (Boolean) -> Unit
) :
    () -> Unit {
    override fun invoke() {
        onValueChangeLoginLoader(false)
    }
}
