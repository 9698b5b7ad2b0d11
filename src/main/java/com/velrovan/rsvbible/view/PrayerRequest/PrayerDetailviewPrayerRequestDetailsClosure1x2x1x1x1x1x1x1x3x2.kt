/*
 * Report action from the dropdown: it hands a lambda to onClickHandleAuthUser that, inside a
 * coroutine on scope, closes the dropdown and opens the report transition.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrayerDetailviewPrayerRequestDetailsClosure1x2x1x1x1x1x1x1x3x2(
    private val onClickHandleAuthUser: (() -> Unit) -> Unit,
    private val scope: CoroutineScope,
    private val report: MutableTransitionState<Boolean>,
    private val mainActivity: MainActivity,
    private val dropOpen: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onClickHandleAuthUser {
            scope.launch {
                dropOpen.value = false
                // Opens the report only when reportlist has entries; null or empty shows a generic
                // error toast instead.
                if (reportlist != null && reportlist!!.isNotEmpty()) {
                    report.targetState = true
                } else {
                    utils.ToastMessage(mainActivity, "Somethings went wrong")
                }
            }
        }
    }
}
