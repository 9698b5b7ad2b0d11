/*
 * Draws the back-arrow icon from the previous drawable. It is tinted white when isDark is true and
 * black otherwise, so it contrasts with dark or light backgrounds. The content description is a
 * single space.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

class FHomeScreenFHomeScreenClosure2x1x1x3(val isDark: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            Icon(
                painter = painterResource(
                    id = R.drawable.previous
                ),
                contentDescription = " ",
                modifier = Modifier,
                tint = if (isDark) {
                    Color.White
                } else Color.Black
            )
    }
}
