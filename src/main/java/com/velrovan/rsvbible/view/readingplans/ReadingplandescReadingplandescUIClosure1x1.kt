/*
 * Builds a coroutine block that fetches the bitmap at the shared planImage URL and writes its
 * dominant color into the image background state, using black when no bitmap comes back.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.FM.calculateDominantColor
import com.velrovan.rsvbible.view.FM.getBitmapFromUrl
import kotlinx.coroutines.CoroutineScope

internal fun ReadingplandescReadingplandescUIClosure1x1(
    activity: MainActivity,
    imageBackGroundColor: MutableState<Color>
): suspend CoroutineScope.() -> Unit = {
    val imageUrl = planImage
    val bitmap = activity.getBitmapFromUrl(imageUrl)
    try {
        val color = if (bitmap != null) {
            calculateDominantColor(bitmap)
            Color(calculateDominantColor(bitmap))
        } else {
            Color.Black
        }

        imageBackGroundColor.value = color
    } catch (e: Exception) {
        // An exception while computing or storing the color also sets the background to black.
        imageBackGroundColor.value = Color.Black
        e.printStackTrace()
    }
}
