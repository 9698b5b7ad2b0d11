/*
 * Callback that captures the activity, the loading-dialog flag and a coroutine scope, and hands
 * all three unchanged to autoIntertialDisableState on every invocation.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x1x3(private val mainActivity: MainActivity, private val loadinDialogAds: MutableState<Boolean>, private val coroutineScope: CoroutineScope) :
    Function0<Unit> {
    override fun invoke() {
        autoIntertialDisableState(mainActivity, loadinDialogAds, coroutineScope)
    }

}
