/*
 * Handles a tap on the praying control of a prayer request card, following the same path as the
 * amen handler. Once onClickCheckIsAuthUser runs the callback and a connection exists, it flips
 * prayingclick, updates praying_status and count_of_praying in the apiprayerReqListData entry at
 * index, sets refresh_for_myprayer and calls updatepoststatusApiCall with "2". Without a
 * connection it shows a toast and leaves everything unchanged.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData

internal class RequestviewRequestcardClosure2x1x3x3(
                private val onClickCheckIsAuthUser: (() -> Unit) -> Unit,
                private val mainActivity: MainActivity,
                private val prayingclick: MutableState<Boolean>,
                private val index: Int,
                private val app_id: String,
                private val user_id: String,
                private val post: prayerreqpostModelClassData
        ): Function0<Unit> {
        override fun invoke() {
                // The praying toggle only runs once the user is confirmed as signed in
                onClickCheckIsAuthUser{
                        if (checkForInternet(mainActivity)) {
                                // Flipping before the branch lets it act on the new value:
                                // becoming true sets praying_status 2 and moves a count of 0 to 1,
                                // and becoming false sets 1 and moves it back to 0.
                                prayingclick.value = !prayingclick.value

                                if (prayingclick.value) {
                                        apiprayerReqListData[index].praying_status = 2
                                        apiprayerReqListData[index].count_of_praying += 1
                                } else {
                                        apiprayerReqListData[index].praying_status = 1
                                        apiprayerReqListData[index].count_of_praying -= 1
                                }
                                // The flag is set whichever way the toggle went.
                                refresh_for_myprayer = true
                                // The call is identical for selecting and unselecting, so only the
                                // post id and "2" reach it.
                                updatepoststatusApiCall(
                                        mainActivity,
                                        app_id,
                                        user_id,
                                        post.post_id,
                                        "2",
                                        "",
                                        ""
                                )
                        } else
                                utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                )
                }

        }

}
