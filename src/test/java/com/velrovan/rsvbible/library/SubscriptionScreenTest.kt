package com.velrovan.rsvbible.library

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.subscription.selectPlanDetails
import com.velrovan.rsvbible.view.subscription.subscriptionlocalViewmodel
import com.velrovan.rsvbible.view.subscription.subscrionApiDetails
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Job 37 from the app's start: the subscription route loads the app's product ids; billing answers unpaid, so no plan is bought. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreenTest {

    private fun waitFor(done: () -> Boolean) {
        repeat(200) { if (done()) return; Thread.sleep(25); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertTrue(done())
    }

    @Test
    fun theSubscriptionScreenShowsTheUnpaidPlans() {
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { !utils.sharedHelper.getString(activity, "BIBLECATEGORYID").isNullOrEmpty() }
        utils.navControllerrs!!.navigate("subscription")
        val plans = ViewModelProvider(activity)[subscriptionlocalViewmodel::class.java]
        waitFor { subscrionApiDetails != null }

        assertEquals("subscription", utils.navControllerrs!!.currentDestination?.route)
        assertEquals("stub.subscription.onemonth", subscrionApiDetails!!.data[0].onemonth_identifier)
        assertFalse(plans.isPlanExpired()) // no paid period: the plans, not the subscriber's page
        assertNull(selectPlanDetails)
        assertFalse(utils.sharedHelper.getBoolean(activity, utils.subscriptionEnable))
    }
}
