/*
 * Checks two parts of utils under Robolectric. A theme stored with putInt_Theme must be read back
 * by a new SharedHelper after the activity is recreated. isTabDevice must follow each test's
 * screen qualifiers: 800 by 1280 dp counts as a tablet, and 411 by 891 dp as a phone.
 */
package com.velrovan.rsvbible.view

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    @Test
    fun chosenThemeIsKeptAcrossARestartOfTheActivity() {
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        utils.sharedHelper.putInt_Theme(controller.get(), utils.APPTHEMESTORE, 5)

        // recreate() destroys the activity and builds a new one, so the read below uses a new
        // Activity instance.
        controller.recreate()

        // A new helper, as a restarted process would have, reads what the old one stored.
        assertEquals(5, SharedHelper().getInt(controller.get(), utils.APPTHEMESTORE))
    }

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun aTabletScreenCountsAsTablet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(utils.isTabDevice(activity))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPhoneScreenDoesNotCountAsTablet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(utils.isTabDevice(activity))
    }
}
