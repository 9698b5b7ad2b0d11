/*
 * Callback that holds the activity, the ad-loading dialog state and the scope. It passes them to
 * autoIntertialDisableState whenever it is invoked, where a no-argument function is expected.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.autoIntertialDisableState
import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure5x1x6x1x2x5(
    private val mainActivity: MainActivity,
    private val loadinDialogAds: MutableState<Boolean>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        autoIntertialDisableState(mainActivity, loadinDialogAds, scope)
    }

}
