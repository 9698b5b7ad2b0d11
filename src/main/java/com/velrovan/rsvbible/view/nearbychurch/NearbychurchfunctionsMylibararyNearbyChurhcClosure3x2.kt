/*
 * Builds a LazyItemScope item that adds spacing between list entries, emitting nothing when
 * utils.APPTHEME equals 8.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal fun NearbychurchfunctionsMylibararyNearbyChurhcClosure3x2(mainActivity: MainActivity): @Composable LazyItemScope.() -> Unit = {
    if (utils.APPTHEME != 8) {
        // Phones get 15 dp and tablets 8 dp, as utils.isTabDevice decides.
        val spacerPadding = if (!utils.isTabDevice(mainActivity)) 15.dp else 8.dp
        // Padding is applied on every side of an empty Spacer, so 15 dp yields a 30 dp square.
        Spacer(modifier = Modifier.padding(spacerPadding))
    }
}
