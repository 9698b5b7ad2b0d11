/*
 * Toggles the user's "praying" mark on a prayer post, following the same steps as the amen
 * closure. Online, it flips prayingclick and moves the displayed count and the cached entry's
 * praying_status and count_of_praying together. It then flags the other prayer view for refresh
 * and sends status type "2". Offline, it only shows the no-internet toast.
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

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x2x2x3(
    private val onClickHandleAuthUser: (() -> Unit) -> Unit,
    private val mainActivity: MainActivity,
    private val prayingclick: AtomicReference<MutableState<Boolean>?>,
    private val fromprayerrequest: Int,
    private val index: Int,
    private val appId: String,
    private val userId: String,
    private val postId: String,
    private val prayingcountDelegate: MutableState<Int>,
) : Function0<Unit> {

    override fun invoke() {
        // Runs only if onClickHandleAuthUser invokes this lambda.
        onClickHandleAuthUser {

            if (checkForInternet(mainActivity)) {
                // Flipped before the branches, so true below means praying was just turned on. A
                // null reference in prayingclick makes !! throw.
                prayingclick.get()!!.value = !prayingclick.get()!!.value

                // Only the value 1 chooses apiprayerReqListData; every other value writes to
                // apimyprayerListData at index.
                if (fromprayerrequest == 1) {
                    if (prayingclick.get()!!.value) {
                        // For example, a count of 7 rises to 8 with praying_status 2. Untoggling
                        // drops it back to 7 with status 1.
                        prayingcountDelegate.value =
                            prayingcountDelegate.value + 1
                        apiprayerReqListData[index].praying_status =
                            2
                        apiprayerReqListData[index].count_of_praying += 1
                    } else {
                        prayingcountDelegate.value =
                            prayingcountDelegate.value - 1
                        apiprayerReqListData[index].praying_status =
                            1
                        apiprayerReqListData[index].count_of_praying -= 1
                    }
                    // An edit to the prayer-request list flags the my-prayer view, and the else
                    // branch flags the reverse.
                    refresh_for_myprayer = true
                } else {
                    if (prayingclick.get()!!.value) {
                        prayingcountDelegate.value =
                            prayingcountDelegate.value + 1
                        apimyprayerListData[index].praying_status = 2
                        apimyprayerListData[index].count_of_praying += 1
                    } else {
                        prayingcountDelegate.value =
                            prayingcountDelegate.value - 1
                        apimyprayerListData[index].praying_status = 1
                        apimyprayerListData[index].count_of_praying -= 1
                    }
                    refresh_for_prayerrequest_view = true
                }

                // Type "2" marks this as a praying update, while the amen closure sends "1". The
                // last two arguments are empty strings.
                updatepoststatusApiCall(
                    mainActivity,
                    appId,
                    userId,
                    postId,
                    "2",
                    "",
                    ""
                )

            } else utils.ToastMessage(
                mainActivity, mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}
