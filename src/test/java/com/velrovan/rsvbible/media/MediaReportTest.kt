/*
 * Sends a "Spam" report for medium 301 through reportApi and polls the server's store until a
 * matching report appears. It then checks that exactly one was stored with that title. reportApi
 * takes the medium from the shared imageid, so that must be set first.
 */
package com.velrovan.rsvbible.media

import java.util.concurrent.TimeUnit
import android.provider.Settings
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.image.imageid
import com.velrovan.rsvbible.view.image.reportApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Report an image or video: the report of the medium in imageid reaches the server's store once. */
@RunWith(RobolectricTestRunner::class)
class MediaReportTest {

    @Test
    fun reportingAVideoReachesTheServer() {
        val server = TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The device's ANDROID_ID is set to a fixed value before reporting.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // reportApi reads the medium from imageid rather than taking it as an argument, so it is
        // set before the call.
        imageid = "301"
        reportApi(activity, "Spam")
        var reports = emptyList<com.google.gson.JsonObject>()
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Only reports with image_id "301" are collected, so a second stored report would make
            // the size check fail.
            reports = server.store().find("media_reports") { it.get("image_id").asString == "301" }
            if (reports.isNotEmpty()) break
            Thread.sleep(50)
        }
        assertEquals(1, reports.size)
        assertEquals("Spam", reports[0].get("report_title").asString)
    }
}
