/*
 * Tap handler that zeroes imageEditRefresh and utils.position, clears the bitmap in circlealert,
 * and records index as the selected image without opening a picker.
 */
package com.velrovan.rsvbible.view.verseeditor

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils

internal class ImageeditingpageChooseimageviewClosure1x1x4x2x1(
    private val circlealert: MutableState<Bitmap?>,
    private val imageindex: MutableState<Int>,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        imageEditRefresh.value = 0
        utils.position = 0
        circlealert.value = null
        imageindex.value = index
    }
}
