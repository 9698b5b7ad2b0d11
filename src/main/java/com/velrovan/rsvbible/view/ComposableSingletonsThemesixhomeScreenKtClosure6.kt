/*
 * Wraps the right-arrow icon singleton in a NoRippleEffectIconButton, giving a fixed button with
 * the arrow as content.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.view.commonComponent.NoRippleEffectIconButton

internal object ComposableSingletonsThemesixhomeScreenKtClosure6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The arrow object is reused as content, so the same lambda instance is passed on every
        // recomposition.
        NoRippleEffectIconButton(
            onClick = {},
            content = ComposableSingletonsThemesixhomeScreenKtClosure5,
        )
    }

}
