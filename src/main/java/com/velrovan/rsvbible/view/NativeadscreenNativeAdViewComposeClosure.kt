/*
 * A stateless factory object that creates a new NativeAdView for each Context; it keeps nothing
 * between calls.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAdView

/** Builds the NativeAdView that NativeAdViewCompose hosts its content in. */
internal object NativeadscreenNativeAdViewComposeClosure : (Context) -> NativeAdView {
    override fun invoke(context: Context): NativeAdView = NativeAdView(context)
}
