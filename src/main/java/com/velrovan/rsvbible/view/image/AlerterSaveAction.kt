/*
 * A Function0 whose invoke acts only when checkForInternet returns true for mainActivity. In that
 * case it first sets loadinDialogAdsaved to true and then passes that flag to
 * intersitialAfterSave, together with toast, the scope, AlerterNoopAction, and an
 * AlerterSaveSuccess and AlerterSaveFailure built on the same activity. When the check is false,
 * invoke does nothing.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import kotlinx.coroutines.CoroutineScope

class AlerterSaveAction(
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            loadinDialogAdsaved.value = true
            intersitialAfterSave(
                mainActivity,
                loadinDialogAdsaved,
                toast,
                coroutineScope,
                AlerterNoopAction,
                AlerterSaveSuccess(mainActivity),
                AlerterSaveFailure(mainActivity)
            )
        }
    }
}
