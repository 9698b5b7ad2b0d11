/*
 * Composable content that draws the ads_break drawable as a white icon with no content
 * description, pinned to the centre-end of the enclosing box and sized from utils.iconfortopbar.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.R

internal class MenuScreenMenuscreenClosure3x1x1x3(
    private val thisBox: BoxScope,
    private val isTab: Boolean,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painter = painterResource(id = R.drawable.ads_break),
            contentDescription = null,
            modifier = with(thisBox) {
                // align is a BoxScope extension, so this Modifier has to be built inside
                // with(thisBox). The size chained after it takes 10 off on tablets: if
                // iconfortopbar were 40, a tablet gets 30 dp and a phone gets 40 dp.
                Modifier
                    .align(Alignment.CenterEnd)
            }
                .size(if (isTab) utils.iconfortopbar.minus(10).dp else utils.iconfortopbar.dp),
            tint = Color.White
        )
    }
}
