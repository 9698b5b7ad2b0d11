/*
 * Composes the reading screen's bottom banner alone, in place of the activity's content, and
 * records which of its three callbacks run. Ads are set to type 1 and a banner id is stored. An
 * unsubscribed user must then get the idle and failed callbacks and never the loaded one, while a
 * subscriber gets only idle.
 */
package com.velrovan.rsvbible.start

import android.os.Looper
import androidx.activity.compose.setContent
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller
import com.velrovan.rsvbible.view.readingScreenBottomAds
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The reading screen's bottom banner: with the ad stand-in nothing loads, so it ends in its no-ad path; a subscriber gets no banner at all. */
@RunWith(RobolectricTestRunner::class)
class BannerNoAdTest {

    @Test
    fun theBannerEndsInItsNoAdPathAndSubscribersGetNone() {
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
        utils.sharedHelper.putString(activity, utils.adsType, "1")
        utils.sharedHelper.putString(activity, utils.bannerAdid, "banner-1")
        val calls = mutableListOf<String>()
        // show stores the subscription flag and replaces the whole content with the banner. It
        // then idles 100 ms so the callbacks can run.
        val show = { subscribed: Boolean ->
            utils.sharedHelper.putBoolean(activity, utils.subscriptionEnable, subscribed)
            activity.setContent {
                ads_Controller().ReadingScreenBottom_View(activity, BannerAdStaus.SingleBanner,
                    { calls += "loaded" }, { calls += "idle" }, { calls += "failed" })
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        show(false)
        // distinct drops repeats caused by recomposition, so the check covers which callbacks ran
        // and in what first order, not how many times.
        assertEquals(listOf("idle", "failed"), calls.distinct())

        calls.clear()
        // Clearing readingScreenBottomAds means the second run does not start with what the first
        // run left in it.
        readingScreenBottomAds = null
        show(true)
        // For a subscriber only the idle callback runs, with neither loaded nor failed.
        assertEquals(listOf("idle"), calls.distinct())
    }
}
