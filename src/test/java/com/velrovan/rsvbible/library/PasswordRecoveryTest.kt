/*
 * Adds a stub-server user, then drives the login screen's forgotten-password flow. It enters the
 * address, then the mailed code read from the store's otps records, then the new password twice.
 * It passes once the stored user's password has changed, which shows the server accepted the
 * reset.
 */
package com.velrovan.rsvbible.library

import com.google.gson.JsonObject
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

/** A forgotten password through the login screen: the code mailed to the account's address is verified, and the new password replaces the old. */
@RunWith(RobolectricTestRunner::class)
class PasswordRecoveryTest {

    @Test
    fun theMailedCodeLetsANewPasswordBeSet() {
        val activity = startApp("recover-device")
        val store = TestServer.start().store()
        // The record that store.add returns is kept, and the wait at the end reads its password.
        val user = store.add("users", JsonObject().apply {
            addProperty("user_id", store.nextId().toString())
            addProperty("name", "Fay")
            addProperty("email", "fay@example.com")
            addProperty("password", "oldpass1")
            addProperty("mobileno", "")
            addProperty("profile_image_url", "")
        })
        utils.navControllerrs!!.navigate(Screen.loginscreen.route)
        waitFor { shows(activity.getString(R.string.forget_password)) }
        fingerTapText(activity.getString(R.string.forget_password))
        waitFor { shows(activity.getString(R.string.sendcode)) }
        // On the send-code form the address is the only field, at index 0.
        typeInto(0, "fay@example.com")
        fingerTapText(activity.getString(R.string.sendcode))
        waitFor { shows(activity.getString(R.string.verify)) }

        // single() throws unless exactly one code was recorded for this address.
        typeInto(0, Store.text(store.find("otps") { Store.text(it, "email") == "fay@example.com" }.single(), "otp"))
        fingerTapText(activity.getString(R.string.otp_send_successfully)) // the message over the form's foot goes when tapped
        fingerTapText(activity.getString(R.string.verify))
        waitFor { shows(activity.getString(R.string.reset_password)) }
        // Fields 0 and 1 take the new password and its repeat, which must be the same value.
        typeInto(0, "newpass1")
        typeInto(1, "newpass1")
        fingerTapText(activity.getString(R.string.reset_password))
        // The wait polls the kept record until the reset shows in it.
        waitFor { Store.text(user, "password") == "newpass1" }
        assertEquals("newpass1", Store.text(user, "password"))
    }
}
