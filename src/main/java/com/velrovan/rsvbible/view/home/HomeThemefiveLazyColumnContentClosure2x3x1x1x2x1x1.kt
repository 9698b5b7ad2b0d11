/*
 * Draws a menu entry's icon from the drawable resource id in subData.MenuIcon, stretched to fill
 * its bounds without keeping its aspect ratio. The content description is null, so accessibility
 * services announce nothing for it.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.view.MenuSetter

internal class HomeThemefiveLazyColumnContentClosure2x3x1x1x2x1x1(
    private val subData: MenuSetter
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(
            painter = painterResource(id = subData.MenuIcon),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )
    }

}
