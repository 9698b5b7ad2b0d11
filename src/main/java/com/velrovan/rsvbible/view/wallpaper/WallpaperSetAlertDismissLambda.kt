/*
 * Closes the wallpaper-set dialog by setting its shared visibility state to false.
 */
package com.velrovan.rsvbible.view.wallpaper

import androidx.compose.runtime.MutableState

class WallpaperSetAlertDismissLambda(
    private val openDialog: MutableState<Boolean>
): () -> Unit {
    override fun invoke() {
        openDialog.value = false
    }

}
