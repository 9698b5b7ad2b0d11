/*
 * Holds three composable icon lambdas in mutable static fields, built once when the object loads.
 * Callers can pass a field wherever a composable slot is expected. Two of the lambdas draw
 * drawable resources tinted black, and one draws the Material search vector tinted white.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

object ComposableSingletonsReadingplansearchScreenKt {

    /**
     * Draws the back drawable in black, sized by Icon's defaults.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.back),
            contentDescription = "",
            modifier = Modifier,
            tint = Color.Black
        )
    }

    /**
     * Same shape as lambda_1, but with the cancel drawable.
     */
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.cancel),
            contentDescription = "",
            modifier = Modifier,
            tint = Color.Black
        )
    }

    /**
     * Uses the ImageVector overload with a white tint, unlike the two black drawable icons.
     */
    @JvmField
    var lambda_3: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = "",
            tint = Color.White
        )
    }
}
