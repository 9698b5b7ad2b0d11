/*
 * Stores two requests through prayerVM, one by user 9002 and one by 9001, the user the tests run
 * as. The test then finds the top bar's two clickable icons by their height on screen and taps the
 * rightmost one, My Prayer. It passes when the My Prayer screen adds exactly one card of the
 * user's own request and apimyprayerListData holds only 9001's requests.
 */
package com.velrovan.rsvbible.prayer

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My prayers: a logged-in user's prayer screen shows the My Prayer icon; a tap on it lists the user's own requests only. */
@RunWith(RobolectricTestRunner::class)
class MyPrayerTest {

    @Test
    fun myPrayerIconListsOnlyOwnRequests() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        // execute() runs each call at once on this thread, so both requests are stored before the
        // waits below.
        vm.createprayreq(appId(activity), "9002", "Someone else's request", "1", "device", "").execute()
        vm.createprayreq(appId(activity), "9001", "Strength for this week", "1", "device", "").execute()
        // the top bar's icons: the back arrow at its start, the My Prayer icon at its end
        fun topBarIcons() = nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.Prayer_request_heading) } }
            ?.boundsInWindow?.let { bar -> nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInWindow.center.y in bar.top..bar.bottom } }.orEmpty()
        waitFor { topBarIcons().size == 2 }
        assertEquals(2, topBarIcons().size)

        // The icon with the largest left edge is the rightmost one, My Prayer.
        fingerTap(topBarIcons().maxBy { it.boundsInWindow.left }, activity.window.decorView)
        // the prayer screen may still be composed under the new one (its transition needs frames): My Prayer adds one
        // card of the own request and none of the other's
        fun mine(shown: List<String>) = shown.count { it == "Strength for this week" } - shown.count { it == "Someone else's request" }
        waitFor { texts(activity).contains(activity.getString(R.string.My_Prayer)) && mine(texts(activity)) == 1 }
        assertEquals(Screen.MyPrayer.route, utils.navControllerrs!!.currentDestination?.route)
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.My_Prayer)) && mine(shown) == 1)
        // Every request the My Prayer list loaded must belong to user 9001.
        assertTrue(apimyprayerListData.all { it.logged_user_id == "9001" })
    }
}
