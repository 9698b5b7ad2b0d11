/*
 * Holds a parameterless composable lambda that draws a busy row: a spinning progress indicator
 * beside the fixed message "Updating your post...". It reads no state and takes no arguments, so
 * one instance can be kept in a top-level value and handed to any content slot of type () -> Unit.
 * The row fills the available width and centers both children horizontally and vertically, with a
 * small gap below it.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

internal val ComposableSingletonsPrayerDetailviewKtClosure2: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = utils.size10.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No progress value is passed, so the indicator spins indefinitely instead of showing a
        // fraction done.
        CircularProgressIndicator()
        Text("Updating your post...",
        modifier=Modifier.padding(start = 15.dp),
            fontFamily = FontFamily(
                Font(R.font.regular, FontWeight.Normal)
            ),
            fontSize = utils.size16.nonScaledSp,
            color = Color.Black,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
            )
    }
}
