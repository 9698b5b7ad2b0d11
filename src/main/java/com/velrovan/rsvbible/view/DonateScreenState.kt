/*
 * Lists the screens of the donation flow, including web view and login.
 */
package com.velrovan.rsvbible.view

enum class DonateScreenState{
    DonateHome,
    AboutBible,
    DonateWebview,
    Login
}
