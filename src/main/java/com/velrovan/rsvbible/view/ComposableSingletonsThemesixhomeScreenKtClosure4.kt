package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

/**
 * Provides a composable content lambda that shows the menuscreenring drawable, stretched to its
 * bounds, with no description.
 */
internal object ComposableSingletonsThemesixhomeScreenKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The bare Modifier adds no size, padding or drawing, so the image's layout comes from its
        // intrinsic size and the parent's constraints; FillBounds then stretches the image on each
        // axis independently.
        Image(
            painter = painterResource(id = R.drawable.menuscreenring),
            contentDescription = null,
            modifier = Modifier,
            contentScale = ContentScale.FillBounds,
        )
    }

}
