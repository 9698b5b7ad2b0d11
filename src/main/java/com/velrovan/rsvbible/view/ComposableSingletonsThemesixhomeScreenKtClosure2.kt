package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

/**
 * Provides a composable content lambda that shows the miracleprayerbackgorund drawable as a
 * cropped, decorative image.
 */
internal object ComposableSingletonsThemesixhomeScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Crop scales the image evenly until it covers the bounds and clips what spills over, so
        // the aspect ratio is kept; a null description lets accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.miracleprayerbackgorund),
            contentDescription = null,
            contentScale = ContentScale.Crop,
        )
    }

}
