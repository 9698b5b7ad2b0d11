package com.velrovan.rsvbible.prayer

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 71: the my prayers screen lists the logged-in user's own requests only. */
@RunWith(RobolectricTestRunner::class)
class MyPrayerTest {

    @Test
    fun listsOnlyOwnRequests() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        vm.createprayreq(appId(activity), "9002", "Someone else's request", "1", "device", "").execute()
        vm.createprayreq(appId(activity), "9001", "Strength for this week", "1", "device", "").execute()
        utils.navControllerrs!!.navigate(Screen.MyPrayer.route) // the screen's button on the prayer request screen
        waitFor { apimyprayerListData.any { it.post_text == "Strength for this week" } }
        assertTrue(apimyprayerListData.all { it.logged_user_id == "9001" })
    }
}
