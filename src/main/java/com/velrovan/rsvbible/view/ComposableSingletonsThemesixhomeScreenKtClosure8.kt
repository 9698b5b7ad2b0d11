/*
 * Provides a composable content lambda that shows the more drawable as a white icon turned a
 * quarter turn.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

internal object ComposableSingletonsThemesixhomeScreenKtClosure8 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // rotate(90f) turns the drawing 90 degrees clockwise about its center at draw time only,
        // so layout size is unchanged; the fixed white tint overrides the surrounding content
        // color.
        Icon(
            painter = painterResource(id = R.drawable.more),
            contentDescription = null,
            modifier = Modifier.rotate(90f),
            tint = Color.White,
        )
    }

}
