/*
 * Draws one empty card for a lazy grid item. Its colour depends on utils.APPTYPE, the item index
 * and isDark. When APPTYPE is 2 the card is black or white by dark mode. Otherwise certain indices
 * get a pale yellow tint.
 */
package com.velrovan.rsvbible.view

import android.graphics.Color

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ThemeschangePageTwoClosure1x2x1(private val isDark: Boolean) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        lazyGridItemScope: LazyGridItemScope,
        index: Int
    ) {
        // The padding comes after the fixed size, so the card's visible area is 150dp wide by
        // 170dp tall within a 170 by 190dp slot.
        Card(
            modifier = Modifier
                .height(190.dp)
                .width(170.dp)
                .padding(10.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = androidx.compose.ui.graphics.Color(
                if (utils.APPTYPE == 2) {
                    // parseColor returns an ARGB Int, and the enclosing Compose Color constructor
                    // turns it into a Compose colour.
                    if (isDark) Color.parseColor("#000000") else Color.parseColor("#FFFFFF")
                } else if (index in 3..5 || (index >= 1 && (index + 2) % 3 == 0)) {
                    // Tinted indices are 3 to 5, plus every index with index % 3 == 1, since
                    // (index + 2) % 3 == 0 holds only for those. For example, 7 gives 9 % 3 == 0
                    // and is tinted, while 0, 2 and 6 fall to black or white.
                    Color.parseColor("#fcf6ca")
                } else {
                    if (isDark) Color.parseColor("#000000") else Color.parseColor("#FFFFFF")
                }
            ),
            elevation = 10.dp,
            content = { }
        )
    }
}
