/*
 * Draws the copy icon used among the verse actions, sized by device type.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x2(private val mainActivity: MainActivity) :
    @Composable
    () -> Unit {

    @Composable
    override fun invoke() {
        // Icon tints the drawable with the current content color. A null contentDescription gives
        // accessibility services no label. Tablets, as judged by utils.isTabDevice, get 25.dp and
        // other devices 20.dp.
        Icon(
            painter = painterResource(id = R.drawable.copy),
            contentDescription = null,
            modifier = Modifier.size(
                if (utils.isTabDevice(mainActivity)) 25.dp else 20.dp
            )
        )
    }
}
