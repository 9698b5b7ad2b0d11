/*
 * Drives Restore Purchase from the subscription screen against a server record of a subscription
 * that is still running. The test seeds the record under a user id, stores that same id on the
 * device, opens the screen, taps through the button and its confirming dialog, and waits until
 * navigation lands on a route that starts with "home/". It then checks that the subscription flag
 * was switched on.
 */
package com.velrovan.rsvbible.library

import com.google.gson.JsonObject
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Restore Purchase on the subscription screen, for an account the server holds a running subscription of, returns to the reading screen. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRestoreTest {

    @Test
    fun aRestoredSubscriptionReturnsToTheReadingScreen() {
        val activity = startApp("restore-device")
        // One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        val day = 24 * 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        TestServer.start().store().add("subscriptions", JsonObject().apply {
            // These fields are only present as empty strings, and the restore outcome here depends
            // on user_id and the dates.
            for (field in listOf("app_version", "device_type", "product_id", "purchase_time", "receipt_data", "transaction_id")) addProperty(field, "")
            addProperty("user_id", "u-restore")
            addProperty("bundle_id", "com.velrovan.rsvbible")
            addProperty("duration", "1")
            addProperty("durationtype", "1")
            // The subscription started a day ago and ends 30 days from now, so at test time it is
            // running.
            addProperty("startdate", now - day)
            addProperty("enddate", now + 30 * day)
        })
        // The device's user_id must match the record's user_id ("u-restore") for the restore to
        // find it.
        utils.sharedHelper.putString(activity, "user_id", "u-restore")
        utils.navControllerrs!!.navigate(Screen.subscription.route)
        waitFor { shows("Restore Purchase") }

        fingerTapText("Restore Purchase")
        waitFor { shows("Restore purchases") }
        // The screen button reads "Restore Purchase" and the dialog button reads "Restore
        // purchases", so matching the exact text picks the right one.
        fingerTapText("Restore purchases") // the dialog's button
        waitFor { utils.navControllerrs!!.currentDestination?.route?.startsWith("home/") == true }

        assertEquals(true, utils.navControllerrs!!.currentDestination?.route?.startsWith("home/"))
        assertTrue(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))
    }
}
