/*
 * Confirms deletion of a post. When online, it marks the prayer request and my-prayer views for
 * refresh, sends status "4" through updatepoststatusApiCall, closes the delete dialog and pops the
 * back stack after a short delay. When offline, it only shows a toast and leaves the dialog open.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class PrayerDetailviewPrayerRequestDetailsClosure1x2x3x1x1(private val mainActivity: MainActivity, private val app_id: String, private val user_id: String, private val post_id: String, private val scope: CoroutineScope, private val deletealert: MutableState<Boolean>, private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        when (checkForInternet(mainActivity)) {
            true -> {
                // Both flags are set before the call and regardless of its outcome.
                refresh_for_prayerrequest_view = true
                refresh_for_myprayer = true
                updatepoststatusApiCall(mainActivity, app_id, user_id, post_id, "4", "", "")
                // The pop waits 500 ms inside scope, while the dialog closes at once below; the
                // pop does not wait for the API call.
                scope.launch {
                    delay(500)
                    navController.popBackStack()
                }
                deletealert.value = false
            }
            else -> {
                utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
            }
        }
    }
}
