/*
 * Fills the emoji popup's lazy grid. Each drawable resource id in the package-level emojiUi list
 * becomes an image inside a card. Tapping an image writes its index into the shared selectEmpoji
 * state, and the same cards read that state to tint the selected one.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.home.noRippleClickable

internal class AlarmEditScreenEmojiPopupScreenClosure1x1x2x1(
    private val selectEmpoji: MutableIntState
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        val emojiUi = com.velrovan.rsvbible.view.AlarmScreens.emojiUi
        // itemsIndexed supplies both the position and the drawable resource id; only the position
        // is compared and stored.
        lazyVerticalGrid.itemsIndexed(emojiUi) { index, txtNameResId ->

            // Highlight the currently selected emoji
            Card(
                backgroundColor = if (index == selectEmpoji.intValue) Color(
                    0xFFF4F4FF
                ) else Color.Transparent,
                elevation = 0.dp
            ) {
                Image(
                    painter = painterResource(txtNameResId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(10.dp)
                        .size(65.dp)
                        .noRippleClickable(true) {

                            // Stores the position, not the resource id: tapping the third image
                            // sets 2, which the confirm closure later copies into
                            // selectEmojiIndex.
                            selectEmpoji.intValue = index
                        }
                )
            }


        }
    }
}
