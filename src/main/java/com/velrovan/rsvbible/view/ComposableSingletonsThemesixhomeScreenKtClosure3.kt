package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

/**
 * Provides a composable content lambda that shows the themesixmiracle_prayer drawable stretched
 * across its space as a decorative image.
 */
internal object ComposableSingletonsThemesixhomeScreenKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // FillBounds scales width and height separately to match the bounds exactly, so the
        // picture may distort when the aspect ratios differ; a null description marks it
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.themesixmiracle_prayer),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
        )
    }

}
