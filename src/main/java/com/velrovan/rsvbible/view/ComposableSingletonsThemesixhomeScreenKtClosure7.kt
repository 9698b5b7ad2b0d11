/*
 * Provides a composable content lambda that shows the n_newtestament drawable stretched across its
 * bounds as a decorative image.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

internal object ComposableSingletonsThemesixhomeScreenKtClosure7 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // FillBounds scales each axis separately so the image matches the bounds exactly, possibly
        // distorting it; the null description keeps it out of accessibility output.
        Image(
            painter = painterResource(
                id = R.drawable.n_newtestament
            ),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }

}
