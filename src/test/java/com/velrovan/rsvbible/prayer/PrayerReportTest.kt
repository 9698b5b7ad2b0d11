/*
 * Reports post 5001 once through updatepoststatusApiCall and expects result "1". It then sends the
 * same report straight through prayerVM and expects "Already reported", since the server keeps one
 * report per user.
 */
package com.velrovan.rsvbible.prayer

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.PrayerRequest.updatepoststatusApiCall
import com.velrovan.rsvbible.view.PrayerRequest.updatepoststatusresponse
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The report sheet's submit for a post sends the chosen reason; the server keeps one report per user. */
@RunWith(RobolectricTestRunner::class)
class PrayerReportTest {

    @Test
    fun postIsReportedOnce() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        // The shared response is cleared, so the wait sees this call's answer and not an earlier
        // one.
        updatepoststatusresponse = null
        updatepoststatusApiCall(activity, appId(activity), "9002", "5001", "3", "1", "")
        waitFor { updatepoststatusresponse != null }
        assertEquals("1", updatepoststatusresponse!!.result)
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        // The second report has the same arguments as the first; execute() runs it at once and
        // returns the server's message.
        assertEquals("Already reported", vm.updatepoststatus(appId(activity), "9002", "5001", "3", "1", "").execute().body()!!.message)
    }
}
