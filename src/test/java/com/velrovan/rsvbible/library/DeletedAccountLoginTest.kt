/*
 * Adds a stub-server user marked deleted and logs in with its address and password through the
 * login form. It then checks that the dialog carries the deleted-account message and not the
 * already-logged-in one.
 */
package com.velrovan.rsvbible.library

import com.google.gson.JsonObject
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in with an account whose deletion was asked for says so. */
@RunWith(RobolectricTestRunner::class)
class DeletedAccountLoginTest {

    @Test
    fun aDeletedAccountsLoginSaysItWasDeleted() {
        val activity = startApp("deleted-login-device")
        val store = TestServer.start().store()
        // The user record stores deleted as 1; the address and password match what the form is
        // given.
        store.add("users", JsonObject().apply {
            addProperty("user_id", store.nextId().toString())
            addProperty("email", "hal@example.com")
            addProperty("password", "secret1")
            addProperty("deleted", 1L)
        })
        utils.navControllerrs!!.navigate(Screen.loginscreen.route)
        waitFor { shows(activity.getString(R.string.login_in)) }
        // Field 0 is the top field, the address, and field 1 is the password below it.
        typeInto(0, "hal@example.com")
        typeInto(1, "secret1")
        fingerTapText(activity.getString(R.string.login_in))
        waitFor { shows("Cancel") } // the dialog
        // describe() lists what the screen shows, so a failure names the texts that were present.
        assertTrue(describe(), shows(activity.getString(R.string.try_to_login_deleted_account)))
        assertFalse(shows(activity.getString(R.string.mail_already_login)))
    }
}
