/*
 * Holds the activity, the loading-dialog state and a coroutine scope, and passes all three to
 * autoIntertialDisableState on every invoke. This lets that call be handed around as a no-argument
 * callback.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import kotlinx.coroutines.CoroutineScope

class VerseReadingViewCommonMarkAsReadViewClosure1x1x1x3(
    private val mainActivity: MainActivity,
    private val loadinDialogAds: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : (() -> Unit) {
    override fun invoke() {
        autoIntertialDisableState(mainActivity, loadinDialogAds, coroutineScope)
    }
}
