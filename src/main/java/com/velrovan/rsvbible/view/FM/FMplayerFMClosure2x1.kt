/*
 * Loads the current station's artwork from its fm_image URL, publishes it as bitmap state, derives
 * a dominant colour from it and paints the activity's status bar with that colour on the main
 * thread. When no bitmap comes back, none of the states or the window change.
 */
package com.velrovan.rsvbible.view.FM

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FMplayerFMClosure2x1(
    private val context: Context,
    private val currentMediaInfo: MutableState<Fm_fav_table>,
    private val bitmapState: MutableState<Bitmap?>,
    private val dominantColor: MutableState<Color>,
    private val mainActivity: MainActivity,
    private val isDark: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // currentMediaInfo is read once, before the load, so switching station during the load
        // does not change which image is used.
        val bitmap = context.getBitmapFromUrl(currentMediaInfo.value.fm_image)
        if (bitmap != null) {
            bitmapState.value = bitmap
            calculateDominantColor(bitmap)
            dominantColor.value = Color(calculateDominantColor(bitmap))
            // Window attributes are changed on the main thread, while the image loading above runs
            // in the caller's coroutine context.
            withContext(Dispatchers.Main) {
                try {
                    mainActivity.window.statusBarColor = dominantColor.value.toArgb()
                } catch (e: Exception) {
                    // Fall back to black or the saved theme colour
                    mainActivity.window.statusBarColor = android.graphics.Color.parseColor(
                        if (isDark) "#000000" else utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        )
                    )
                }
            }
        }
    }
}
