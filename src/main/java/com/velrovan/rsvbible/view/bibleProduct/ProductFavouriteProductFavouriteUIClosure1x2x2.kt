/*
 * Draws a white icon whose image follows a shared Boolean state: listicon while it is true and
 * gridicon while it is false.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R

class ProductFavouriteProductFavouriteUIClosure1x2x2(
    private val state: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading state.value here makes Compose redraw this icon whenever the flag flips.
        Icon(
            painter = painterResource(id = if (state.value) R.drawable.listicon else R.drawable.gridicon),
            contentDescription = null,
            tint = Color.White
        )
    }
}
