/*
 * Runs as a suspend block: reads the current entry's fm_image, fetches a bitmap through
 * getBitmapFromUrl, then stores that bitmap and a Color built from calculateDominantColor into the
 * shared Compose states.
 */
package com.velrovan.rsvbible.view.FM

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table

import kotlinx.coroutines.CoroutineScope

// Loads the current station's artwork and derives its dominant color from it.
internal class FMhomePlayerpopupClosure2x1(
    private val context: Context,
    private val currentMediaInfo: MutableState<Fm_fav_table>,
    private val bitmapState: MutableState<Bitmap?>,
    private val dominantColorState: MutableState<Color>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The entry is read once, so a station change during the fetch doesn't alter this run's
        // URL.
        val mediaInfo = currentMediaInfo.value
        val url = mediaInfo.fm_image
        val bitmap = context.getBitmapFromUrl(url)
        bitmap?.let {
            bitmapState.value = it
            calculateDominantColor(it)
            dominantColorState.value = Color(calculateDominantColor(it))
        }
    }
}
