package com.velrovan.rsvbible.reading

import com.velrovan.rsvbible.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 31.4: reporting a verse while logged out shows the reading screen's login prompt; Back closes it. */
@RunWith(RobolectricTestRunner::class)
class ReportLoginTest {

    @Test
    fun aLoggedOutReportAsksForALogin() {
        val activity = freshStart("report-login-device")
        touch(activity, "Genesis 1:3")
        waitFor { shown(menuTitle(R.drawable.verse_report)) != null }
        touch(activity, menuTitle(R.drawable.verse_report))
        val login = activity.getString(R.string.login_short_desc)
        waitFor { shown(login) != null }
        assertNotNull(shown(login))

        activity.onBackPressedDispatcher.onBackPressed()
        repeat(3) { frame() }
        assertNull(shown(login))
    }
}
