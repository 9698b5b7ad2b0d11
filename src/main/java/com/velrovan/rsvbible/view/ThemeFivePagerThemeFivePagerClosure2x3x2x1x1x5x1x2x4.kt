/*
 * Draws the read icon used among the verse actions, sized by device type.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x4(private val mainActivity: MainActivity) :
    @Composable
    () -> Unit {

    @Composable
    override fun invoke() {
        // Image with colorFilter null draws the drawable in its own colors, with no tint. Tablets,
        // as judged by utils.isTabDevice, get 28.dp and other devices 20.dp.
        Image(
            painter = painterResource(id = R.drawable.read),
            contentDescription = null,
            modifier = Modifier.size(
            if (utils.isTabDevice(mainActivity)) 28.dp else 20.dp
        ),
            colorFilter = null
        )

    }
}
