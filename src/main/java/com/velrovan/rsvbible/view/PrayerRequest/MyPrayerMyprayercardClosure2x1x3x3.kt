/*
 * Handles a tap on a prayer card's praying button. When online, it flips the shared praying state
 * and sets the entry's praying_status and count in apimyprayerListData to match. It then raises
 * refresh_for_prayerrequest_view and sends the post status update with "2". When offline, it only
 * shows a toast and leaves everything unchanged.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData

import java.util.concurrent.atomic.AtomicReference

internal class MyPrayerMyprayercardClosure2x1x3x3(
    private val mainActivity: MainActivity,
    private val prayingclick: AtomicReference<MutableState<Boolean>?>,
    private val index: Int,
    private val app_id: String,
    private val user_id: String,
    private val post: myprayerModelClassData,
) : () -> Unit {

    override fun invoke() {
        click()
    }


    private fun click()
            {
                if (checkForInternet(mainActivity)) {

                    // Flipping comes before the check, so the branch follows the new value. A true
                    // state turns false, so status becomes 1 and a count of 3 drops to 2.
                    // prayingclick must hold a state, or !! throws.
                    prayingclick.get()!!.value = !prayingclick.get()!!.value

                    // status 2 marks the post as prayed for, 1 as withdrawn
                    if (prayingclick.get()!!.value) {
                        apimyprayerListData[index].praying_status = 2
                        apimyprayerListData[index].count_of_praying += 1
                    } else {
                        apimyprayerListData[index].praying_status = 1
                        apimyprayerListData[index].count_of_praying -= 1
                    }

                    refresh_for_prayerrequest_view = true

                    // The local list is already updated before this call, and nothing here undoes
                    // it if the request fails. The amen handler passes "1" where this one passes
                    // "2".
                    updatepoststatusApiCall(
                        mainActivity,
                        app_id,
                        user_id,
                        post.post_id,
                        "2",
                        "",
                        ""
                    )
                }
            else {
                utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
            }


    }


}
