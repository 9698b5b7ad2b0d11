package com.velrovan.rsvbible.community

import com.velrovan.rsvbible.view.MiraclePrayer_data
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 71: the miracle prayer home lists the prayers of the app id from the stub server; a prayer opens its page. */
@RunWith(RobolectricTestRunner::class)
class MiraclePrayersTest {

    @Test
    fun prayersAreListedAndOpen() {
        MiraclePrayer_data.value = null
        openRoute("miracleprayerhome", before = { utils.sharedHelper.putInt(it, utils.MIRACLE_PRAYER_APPID, 1) },
            done = { !MiraclePrayer_data.value.isNullOrEmpty() })
        assertEquals("Prayer 1", MiraclePrayer_data.value!!.first().description)

        utils.navControllerrs!!.navigate("miracleprayerdescription/1")
        waitFor { true }
        assertEquals("miracleprayerdescription/{index}", utils.navControllerrs!!.currentDestination?.route)
    }
}
