/*
 * Walks the report flow from a verse's menu while logged out. The login prompt appears and Back
 * dismisses it. A second attempt logs in with an account added to the test server, and the test
 * expects the report form over the reading route. A Back press then closes only the form and
 * leaves the activity running on home.
 */
package com.velrovan.rsvbible.reading

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.library.addAccount
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.retrofitOnMainLooper
import com.velrovan.rsvbible.library.typeInto
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Reporting a verse while logged out shows the reading screen's login prompt; Back closes it.
 * A login on that prompt opens the report form on the reading route, and Back then closes the form, not the app.
 */
@RunWith(RobolectricTestRunner::class)
class ReportLoginTest {

    @Test
    fun aLoggedOutReportAsksForALogin() {
        retrofitOnMainLooper()
        val activity = freshStart("report-login-device")
        // The account is added after freshStart. TestServer.start() returns the running server,
        // whose store holds the account for the login below.
        addAccount(TestServer.start().store(), "Lydia", "lydia@example.com")
        touch(activity, "Genesis 1:3")
        waitFor { shown(menuTitle(R.drawable.verse_report)) != null }
        touch(activity, menuTitle(R.drawable.verse_report))
        val login = activity.getString(R.string.login_short_desc)
        waitFor { shown(login) != null }
        assertNotNull(shown(login))

        // Back is sent through the dispatcher, the same path the system button takes.
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(3) { frame() }
        assertNull(shown(login))

        touch(activity, menuTitle(R.drawable.verse_report))
        waitFor { shown(login) != null }
        // Fields are picked by position: 0 is the email field and 1 is the password field on the
        // login prompt.
        typeInto(0, "lydia@example.com")
        typeInto(1, "secret1")
        fingerTapText(activity.getString(R.string.login_in))
        waitFor { shown("Submit") != null }
        assertNotNull(shown("Submit")) // the report form
        // The route is passed as the failure message, so a failing run shows where the app ended
        // up.
        assertTrue(utils.navControllerrs!!.currentDestination?.route.toString(), utils.navControllerrs!!.currentDestination?.route?.startsWith("home/") == true)

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { shown("Submit") == null }
        assertNull(shown("Submit"))
        // The activity must still be running after Back, so Back closed the form and did not close
        // the app.
        assertFalse(activity.isFinishing)
        assertTrue(utils.navControllerrs!!.currentDestination?.route?.startsWith("home/") == true)
    }
}
