/*
 * Lists the values an AuthScreen can give as bottomContentvalue.
 */
package com.velrovan.rsvbible.view.loginscreen

enum class BottomContentState {
    Login,
    Signup,
    Empty,
    GoBack
}
