/*
 * A stateless factory object that builds a new MediaView for each Context it is given.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import com.google.android.gms.ads.nativead.MediaView

/** Builds the MediaView that NativeAdMediaView registers with the ad view. */
internal object NativeadscreenNativeAdMediaViewClosure : (Context) -> MediaView {
    override fun invoke(context: Context): MediaView = MediaView(context)
}
