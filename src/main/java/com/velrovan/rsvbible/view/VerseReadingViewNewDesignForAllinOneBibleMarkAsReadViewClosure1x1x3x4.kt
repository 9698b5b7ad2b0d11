/*
 * Holds an activity, a loading-dialog flag and a coroutine scope so that a no-argument callback
 * can later pass all three to autoIntertialDisableState.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity

import kotlinx.coroutines.CoroutineScope

class VerseReadingViewNewDesignForAllinOneBibleMarkAsReadViewClosure1x1x3x4(
    private val mainActivity: MainActivity,
    private val loadinDialogAds: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        autoIntertialDisableState(mainActivity, loadinDialogAds, coroutineScope)
    }
}
