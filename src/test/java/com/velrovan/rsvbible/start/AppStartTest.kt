/*
 * Starts MainActivity under Robolectric and checks what the start sets up: the application class,
 * the activity and nav controller held in utils, the first route and the ads consent result. A
 * second test stores a subscription flag of true before the start. It then polls until the start's
 * subscription check turns the flag off.
 */
package com.velrovan.rsvbible.start

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Utils.GoogleMobileAdsConsentManager
import com.velrovan.rsvbible.Utils.MyApplication
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The start (jobs section 4): the manifest's MyApplication, then MainActivity, whose nav host opens on the splash route (which may already have gone on to onboarding). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun mainActivityStartsOnTheSplashRoute() {
        TestServer.start()
        // Robolectric builds the application named in the manifest, so this shows MyApplication is
        // the one declared there.
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)

        // utils.activity must be the started instance itself, so it is compared by identity.
        assertTrue(utils.activity === activity)
        assertTrue(utils.navControllerrs!!.currentDestination?.route in setOf("splash", "onboard"))
        // the consent step (MainActivity.consentInformationForm) showed no form and left ads allowed
        assertTrue(GoogleMobileAdsConsentManager.getInstance(activity).canRequestAds)
    }

    /** The subscription check of the start: with no paid period stored, the subscription flag is turned off (unpaid). */
    @Test
    fun startTurnsAnUnpaidSubscriptionOff() {
        TestServer.start()
        val app = RuntimeEnvironment.getApplication()
        // The flag starts true, so only the start's check can have turned it off.
        utils.sharedHelper.putBoolean(app, utils.subscriptionEnable, true)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Polls up to 50 rounds of 100 ms of looper time plus a short real sleep, since the check
        // may finish off the main thread. The loop stops as soon as the flag reads false.
        for (i in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (!utils.sharedHelper.getBoolean(app, utils.subscriptionEnable)) break
            Thread.sleep(20)
        }
        assertFalse(utils.sharedHelper.getBoolean(app, utils.subscriptionEnable))
    }
}
