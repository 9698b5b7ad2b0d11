/*
 * Handles a tap on a prayer card's amen button. When online, it flips the shared amen state,
 * updates the matching entry of apimyprayerListData, raises refresh_for_prayerrequest_view and
 * sends the post status update with "1". When offline, it only shows a toast.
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

internal class MyPrayerMyprayercardClosure2x1x3x1(
    private val mainActivity: MainActivity,
    private val amenclick: AtomicReference<MutableState<Boolean>?>,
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
        // An offline tap changes nothing: the state, the counts and the server all stay as they
        // were.
        if (checkForInternet(mainActivity)) {

            // The state is flipped first, and its new value picks the branch. A false state
            // becomes true, so a count of 4 becomes 5 with status 2. amenclick must hold a state
            // here, or !! throws.
            amenclick.get()!!.value = !amenclick.get()!!.value

            // status 2 marks the amen as given, 1 as withdrawn
            if (amenclick.get()!!.value) {
                // index must point at this post's entry in apimyprayerListData, or the wrong entry
                // or an out-of-range index is hit.
                apimyprayerListData[index].amen_status = 2
                apimyprayerListData[index].count_of_amen += 1
            } else {
                apimyprayerListData[index].amen_status = 1
                apimyprayerListData[index].count_of_amen -= 1
            }


            refresh_for_prayerrequest_view = true
            updatepoststatusApiCall(
                mainActivity,
                app_id,
                user_id,
                post.post_id,
                "1",
                "",
                ""
            )

        } else {
            utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.no_internet_desc))
        }


    }


}
