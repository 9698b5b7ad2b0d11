/*
 * Lists the values an AuthScreen gives as LoginAndSignUpButtonTopContent.
 */
package com.velrovan.rsvbible.view.loginscreen

enum class ButtonTopContent {
    ForgettenPassword,
    ResendOTP,
    Empty
}
