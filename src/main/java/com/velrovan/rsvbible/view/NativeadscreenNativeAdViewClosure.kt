/*
 * A stateless factory object that creates a new, empty ComposeView for each Context passed in.
 */
package com.velrovan.rsvbible.view

import android.content.Context
import androidx.compose.ui.platform.ComposeView

/** Builds the ComposeView that one ad asset is drawn in. */
internal object NativeadscreenNativeAdViewClosure : (Context) -> ComposeView {
    override fun invoke(context: Context): ComposeView = ComposeView(context)
}
