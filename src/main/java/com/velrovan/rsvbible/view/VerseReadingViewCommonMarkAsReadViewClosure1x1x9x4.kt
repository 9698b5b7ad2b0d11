/*
 * Callback without arguments that holds an activity, a Boolean MutableState and a coroutine scope,
 * and forwards all three unchanged to autoIntertialDisableState on each invocation.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewCommonMarkAsReadViewClosure1x1x9x4(
    private val activity: MainActivity,
    private val loadingDialogAds: MutableState<Boolean>,
    private val scope: CoroutineScope

) : () -> Unit {

    override operator fun invoke() {
        autoIntertialDisableState(activity, loadingDialogAds, scope)
    }
}
