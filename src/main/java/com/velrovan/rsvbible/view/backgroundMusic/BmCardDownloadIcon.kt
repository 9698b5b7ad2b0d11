/*
 * Draws the download drawable at 20 dp for a background-music card. It is tinted white on a dark
 * theme and blue otherwise.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

@Composable
fun BmCardDownloadIcon(
    isDark: Boolean
) {
    Icon(
        painter = painterResource(id = R.drawable.download),
        contentDescription = "",
        modifier = Modifier
            .size(utils.size20.dp),
        tint = if (isDark) { Color.White } else { Color(0xFF196BFD) }
    )
}
