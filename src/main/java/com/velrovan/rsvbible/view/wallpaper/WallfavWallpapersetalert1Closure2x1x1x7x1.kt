/*
 * Sets the shared openDialog state to false each time this callback is invoked.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState

class WallfavWallpapersetalert1Closure2x1x1x7x1(private val openDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        openDialog.value = false
    }
}
