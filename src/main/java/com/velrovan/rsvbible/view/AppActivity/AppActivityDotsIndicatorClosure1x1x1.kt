/*
 * Draws one item of a dot indicator row in a lazy list, as an object called with the item scope
 * and that item's index. The selected index, both colours and the dot count are fixed when the
 * object is built, and each call compares its index against them.
 */
package com.velrovan.rsvbible.view.AppActivity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.utils

// One dot of the indicator row: the selected dot is drawn larger, every dot but the last is followed by a gap.
internal class AppActivityDotsIndicatorClosure1x1x1(
    private val selectedIndex: Int,
    private val selectedColor: Color,
    private val unSelectedColor: Color,
    private val totalDots: Int
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
            // An index equal to selectedIndex gets utils.size10 and selectedColor; any other index
            // gets utils.size8. If selectedIndex lies outside 0 until totalDots, no dot is drawn
            // selected.
            if (index == selectedIndex) {
                Box(
                    modifier = Modifier
                        .size(utils.size10.dp)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    modifier = Modifier
                        .size(utils.size8.dp)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }
            // Only the last index, totalDots - 1, gets no gap. For example, totalDots 5 puts gaps
            // after indices 0 to 3. Each gap is 8dp wide, since the padding adds 4dp on each side
            // of an empty Spacer.
            if (index != totalDots - 1) {
                Spacer(modifier = Modifier.padding(horizontal = 4.dp))
            }
        }
    }
