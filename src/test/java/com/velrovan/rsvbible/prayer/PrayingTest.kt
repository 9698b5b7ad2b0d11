/*
 * Creates a prayer request on the stub server, loads a page of posts into the shared
 * apiprayerReqListData, and then runs the card's Praying closure on that post directly instead of
 * tapping the screen. The test checks two things in turn: the closure changes the post's
 * praying_status in the list at once, and its server call later fills updatepoststatusresponse. A
 * final synchronous call confirms that the server stored the mark.
 */
package com.velrovan.rsvbible.prayer

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.PrayerRequest.RequestviewRequestcardClosure2x1x3x3
import com.velrovan.rsvbible.view.PrayerRequest.updatepoststatusresponse
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pray: the card's Praying button marks the post as prayed for, on the card and on the server. */
@RunWith(RobolectricTestRunner::class)
class PrayingTest {

    @Test
    fun prayingIsMarked() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        // execute runs the create call synchronously, so the post exists on the server before the
        // list is fetched.
        vm.createprayreq(appId(activity), "9002", "Healing for my father", "1", "device", "").execute()
        // The pagination state is forced to IDLE before PaginationApi runs, so the fetch starts
        // from that state whatever the screen left it in.
        vm.paginateState.value = com.velrovan.rsvbible.view.PrayerRequest.PaginationListState.IDLE
        kotlinx.coroutines.runBlocking { vm.PaginationApi(appId(activity), "9001", activity.packageName) }
        waitFor { apiprayerReqListData.any { it.post_text == "Healing for my father" } }
        // The post is located by its text rather than by position, because the stub list may
        // already hold other posts ahead of it.
        val index = apiprayerReqListData.indexOfFirst { it.post_text == "Healing for my father" }
        val post = apiprayerReqListData[index]

        // Cleared here so the wait below can only pass on the response to this toggle.
        updatepoststatusresponse = null
        val praying = mutableStateOf(false)
        // The first argument runs each block it is given straight away, so the closure's work is
        // not held back.
        RequestviewRequestcardClosure2x1x3x3({ it() }, activity, praying, index, appId(activity), "9001", post).invoke()
        // Asserted before any waiting, which shows that the list entry changes before the server
        // answers.
        assertEquals(2, apiprayerReqListData[index].praying_status)
        waitFor { updatepoststatusresponse != null }
        assertEquals("1", updatepoststatusresponse!!.result)
        // the server holds the mark: sending the same toggle again takes it off
        assertEquals("Praying removed", vm.updatepoststatus(appId(activity), "9001", post.post_id, "2", "", "").execute().body()!!.message)
    }
}
