/*
 * Sets alertset to true on every invoke, serving as a () -> Unit callback that raises that flag.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState

internal class WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x5x1(
    private val alertset: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        alertset.value = true
    }
}
