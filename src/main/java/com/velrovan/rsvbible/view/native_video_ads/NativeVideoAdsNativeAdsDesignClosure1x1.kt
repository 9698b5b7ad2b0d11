/*
 * Resets the native-load flag by writing false to the shared MutableState when invoked.
 */
package com.velrovan.rsvbible.view.native_video_ads

import androidx.compose.runtime.MutableState

internal class NativeVideoAdsNativeAdsDesignClosure1x1(private val nativeLoadState: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        nativeLoadState.value = false
    }
}
