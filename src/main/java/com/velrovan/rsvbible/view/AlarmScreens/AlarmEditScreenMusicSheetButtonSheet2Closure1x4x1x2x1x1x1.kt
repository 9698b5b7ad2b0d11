/*
 * Composable content that shows a tone category's image, loaded asynchronously by Coil from
 * entity.category_image and cropped to fill its bounds.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.rsvbible.R

internal class AlarmEditScreenMusicSheetButtonSheet2Closure1x4x1x2x1x1x1(
    private val entity: alarmTonecategoryEntity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // The same placeholder_reading_plan drawable is used while loading and on failure, so a
        // missing or broken image URL still shows a picture.
        val request = ImageRequest.Builder(context)
            .data(entity.category_image)
            .placeholder(R.drawable.placeholder_reading_plan)
            .error(R.drawable.placeholder_reading_plan)
            .build()
        // contentDescription is null, so accessibility services skip the image.
        Image(
            painter = rememberAsyncImagePainter(request),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
    }
}
