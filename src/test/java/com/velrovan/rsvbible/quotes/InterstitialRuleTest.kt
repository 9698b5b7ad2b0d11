/*
 * Stores a subscriber who also has an ad type and an interstitial id, then calls
 * intertialAdsCondition with two callbacks and records which one fires. Only the second callback,
 * the skip path, may run.
 */
package com.velrovan.rsvbible.quotes

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The interstitial gate before a save or share: a subscriber is never shown one, even with ads set up. */
@RunWith(RobolectricTestRunner::class)
class InterstitialRuleTest {

    @Test
    fun aSubscriberGetsNoInterstitial() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The ad settings below are complete, so the subscription flag is the only thing that can
        // explain a skip.
        utils.sharedHelper.putBoolean(activity, utils.subscriptionEnable, true)
        utils.sharedHelper.putString(activity, utils.adsType, "1")
        utils.sharedHelper.putString(activity, utils.interstitialAdid, "ad")
        var shown = false
        var skipped = false
        intertialAdsCondition(activity, { shown = true }, { skipped = true })
        assertTrue(skipped && !shown)
    }
}
