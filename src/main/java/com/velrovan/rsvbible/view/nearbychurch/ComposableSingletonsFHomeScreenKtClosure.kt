/*
 * Draws the share drawable as a white icon through an object that implements the composable
 * function type, so it can go wherever such a lambda is expected.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

internal object ComposableSingletonsFHomeScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null content description marks the icon as decorative, with no accessibility text.
        Icon(
            painter = painterResource(id = R.drawable.share),
            contentDescription = null,
            tint = Color.White,
        )
    }
}
