/*
 * Error callback for the forget request: it only stops the login loader and logs the message, and
 * shows nothing to the user.
 */
package com.velrovan.rsvbible.view.loginscreen

internal class LoginandSignUpNewDesignLoginViewClosure4x1x7x1x1x10(
    private val onValueChangeLoginLoader: (Boolean) -> Unit
) :
    (String) -> Unit {
    override fun invoke(errorMessage: String) {
        onValueChangeLoginLoader(false)
        println("ErrorMessage From Forget $errorMessage")
    }
}
