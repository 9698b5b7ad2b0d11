/*
 * Posts a prayer request through prayerVM, using a user id written into the shared preferences,
 * then reads it back two ways. The general list, filled by PaginationApi into
 * apiprayerReqListData, must show the post with that user id. The my-prayers list, filled by
 * myprayerPaginationApi into apimyprayerListData, must hold only that user's posts, this one among
 * them.
 */
package com.velrovan.rsvbible.community

import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Through prayerVM, the view model the prayer screens use (their composables are not in the build
 * yet): a post is stored and listed back with the logged-in user's id, also under my prayers.
 */
@RunWith(RobolectricTestRunner::class)
class PrayerRequestsTest {

    @Test
    fun postIsListedWithTheUsersId() {
        val activity = startApp()
        utils.sharedHelper.putString(activity, "user_id", "9001")
        // Reading the id back through the helper checks that putString and getString agree on the
        // "user_id" key.
        val userId = utils.sharedHelper.getString(activity, "user_id")!!
        val appId = utils.sharedHelper.getString(activity, "BIBLECATEGORYID")!!
        val vm = ViewModelProvider(activity)[prayerVM::class.java]

        val created = vm.createprayreq(appId, userId, "Please pray for my exams", "4", "device", "").execute()
        assertEquals("1", created.body()!!.result)

        runBlocking { vm.PaginationApi(appId, userId, activity.packageName) }
        waitFor { apiprayerReqListData.any { it.post_text == "Please pray for my exams" } }
        assertEquals(userId, apiprayerReqListData.first { it.post_text == "Please pray for my exams" }.logged_user_id)

        runBlocking { vm.myprayerPaginationApi(appId, userId) }
        // Any entry ends the wait; the checks below then require every entry to belong to this
        // user and one of them to be the new post.
        waitFor { apimyprayerListData.isNotEmpty() }
        assertTrue(apimyprayerListData.all { it.logged_user_id == userId })
        assertTrue(apimyprayerListData.any { it.post_text == "Please pray for my exams" })
    }
}
