/*
 * Callback that keeps an activity, a Boolean state and a coroutine scope from construction, so
 * each no-argument call can pass all three to autoIntertialDisableState.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.autoIntertialDisableState
import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelOnClickChapterClosure3(
    private val mainActivity: MainActivity,
    private val loadinDialogAds: MutableState<Boolean>,
    private val scope: CoroutineScope
) :
    () -> Unit {
    override fun invoke() {
        autoIntertialDisableState(mainActivity, loadinDialogAds, scope)
    }

}
