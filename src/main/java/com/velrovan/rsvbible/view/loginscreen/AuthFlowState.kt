/*
 * Names the three flows that each AuthScreen's authFlowState belongs to.
 */
package com.velrovan.rsvbible.view.loginscreen

enum class AuthFlowState {
    Login,

    Signup,

    ForgettenPassword
}
