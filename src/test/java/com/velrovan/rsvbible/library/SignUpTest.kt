/*
 * Opens the sign-up form from the login screen, fills in name, address and password, ticks the
 * terms box and submits. It then enters the mailed code read from the store and verifies. It
 * passes once the login route is left and the new user's id and token on the server match those
 * stored on the device.
 */
package com.velrovan.rsvbible.library

import androidx.compose.ui.semantics.SemanticsProperties
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Sign-up through the login screen: the terms box ticked, the mailed code verified, the new account is logged in and the screen closes. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    @Test
    fun signUpWithTheTermsTickedVerifiesTheCodeAndLogsIn() {
        val activity = startApp("signup-device")
        val store = TestServer.start().store()
        utils.navControllerrs!!.navigate(Screen.loginscreen.route)
        // The same signup string labels both the link and the form's button, which are tapped one
        // after the other.
        waitFor { shows(activity.getString(R.string.signup)) }
        fingerTapText(activity.getString(R.string.signup)) // the link under the form
        // Fields run top to bottom: name at 0, address at 1, password at 2.
        typeInto(0, "Eve")
        typeInto(1, "eve@example.com")
        typeInto(2, "secret1")
        // The terms box is the last toggleable node on screen.
        fingerTapFound { onScreen().last { it.first.config.contains(SemanticsProperties.ToggleableState) } } // the terms box
        fingerTapText(activity.getString(R.string.signup)) // the form's button
        waitFor { shows(activity.getString(R.string.verify)) }

        // single() throws unless exactly one code was recorded for this address.
        val code = Store.text(store.find("otps") { Store.text(it, "email") == "eve@example.com" }.single(), "otp")
        typeInto(0, code) // the code field (the e-mail above it is not editable)
        fingerTapText(activity.getString(R.string.otp_send_successfully)) // the message over the form's foot goes when tapped
        fingerTapText(activity.getString(R.string.verify))
        // Leaving the login route marks the verify as done.
        waitFor { utils.navControllerrs!!.currentDestination?.route != Screen.loginscreen.route }
        val user = store.find("users") { Store.text(it, "email") == "eve@example.com" }.single()
        assertEquals("Eve", Store.text(user, "name"))
        // The device's stored user_id and account token must equal the server's user_id and
        // logged_token.
        assertEquals(Store.text(user, "user_id"), utils.sharedHelper.getString(activity, "user_id"))
        assertEquals(Store.text(user, "logged_token"), utils.sharedHelper.getString(activity, utils.ACCOUNT_TOKEN))
    }
}
