/*
 * A closure over the videoplay state. Its only effect is writing the empty string, so calling it
 * twice is harmless.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

/**
 * Close icon of the banner video dialog: clearing videoplay removes the dialog, whose disposal
 * stops the player.
 */
internal class MenuScreenHomeMenuscreenHomeClosure6x1x1x1x1x1(
    private val videoplay: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        videoplay.value = ""
    }
}
