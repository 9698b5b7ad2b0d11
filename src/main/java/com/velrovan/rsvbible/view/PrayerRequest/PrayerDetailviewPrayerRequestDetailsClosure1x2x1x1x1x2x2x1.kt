/*
 * Toggles the user's amen on a prayer post. Online, it flips the amenclick state and updates the
 * on-screen count and the cached list entry together. It then flags the other prayer view for
 * refresh and sends status type "1" through updatepoststatusApiCall. Offline, nothing changes and
 * a toast is shown.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData

import java.util.concurrent.atomic.AtomicReference

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x2x2x1(
    private val onClickHandleAuthUser: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val amenclick: AtomicReference<MutableState<Boolean>?>,
    private val fromprayerrequest: Int,
    private val index: Int,
    private val appId: String,
    private val userId: String,
    private val postId: String,
    private val amencountDelegate: MutableState<Int>
) : Function0<Unit> {

    override fun invoke() {
        // All the work runs inside the lambda handed to onClickHandleAuthUser, and that function
        // decides whether and when it runs.
        onClickHandleAuthUser {
            if (checkForInternet(mainActivity)) {
                // The state is flipped first, so the branches below read the new value: true means
                // an amen was just added. amenclick must hold a state, or !! throws.
                amenclick.get()!!.value = !amenclick.get()!!.value

                // A value of 1 selects apiprayerReqListData; any other value selects
                // apimyprayerListData. index must be in range for whichever list is chosen.
                if (fromprayerrequest == 1) {
                    if (amenclick.get()!!.value) {
                        // For example, a count of 4 that was not clicked becomes clicked, with
                        // count 5 and amen_status 2. Tapping again returns count 4 and status 1.
                        amencountDelegate.value = amencountDelegate.value + 1
                        apiprayerReqListData[index].amen_status = 2
                        apiprayerReqListData[index].count_of_amen += 1
                    } else {
                        amencountDelegate.value = amencountDelegate.value - 1
                        apiprayerReqListData[index].amen_status = 1
                        apiprayerReqListData[index].count_of_amen -= 1
                    }
                    refresh_for_myprayer = true
                } else {
                    if (amenclick.get()!!.value) {
                        amencountDelegate.value = amencountDelegate.value + 1
                        apimyprayerListData[index].amen_status = 2
                        apimyprayerListData[index].count_of_amen += 1
                    } else {
                        amencountDelegate.value = amencountDelegate.value - 1
                        apimyprayerListData[index].amen_status = 1
                        apimyprayerListData[index].count_of_amen -= 1
                    }
                    refresh_for_prayerrequest_view = true
                }

                // This call is made after the local changes, and nothing in this method reverts
                // them.
                updatepoststatusApiCall(mainActivity, appId, userId, postId, "1", "", "")

            } else utils.ToastMessage(
                mainActivity, mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}
