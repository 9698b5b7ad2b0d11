/*
 * Renders one rounded, flat Card per index of a lazy row. Its fill colour shows whether the id of
 * the entry at that index is selected. Selection is read from the shared taglist state, so when
 * taglist changes, the card recomposes and recolours. The click handler and the inner content are
 * built by other classes, and each is given the index and taglist.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.view.home.noRippleClickable

/**
 * isDark picks between the dark and light colour pairs, and themeColor is the selected fill used
 * in light mode only.
 */
internal class RequestviewCreatepostpopClosure2x2x2x2x1x1(
    private val isDark: Boolean,
    private val themeColor:Color,
    private val taglist: MutableState<List<Int>>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        Card(modifier = Modifier
            .padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
            .noRippleClickable(onClick = remember(index) { RequestviewCreatepostpopClosure2x2x2x2x1x1x1x1(index, taglist) }),
            shape = RoundedCornerShape(50.dp),
            backgroundColor = if (isDark) {
                // The entry's id is converted with toInt before the lookup, because taglist holds
                // Ints; with taglist [3, 7] and id "7", dark mode paints white.
                if (taglist.value.contains(prayertaglist[index].id.toInt())){
                    Color.White
                }else{
                    Color(0xFF464646)
                }
            } else {
                // The same membership test in light mode: a selected tag gets themeColor, and an
                // unselected tag gets light grey.
                if (taglist.value.contains(prayertaglist[index].id.toInt())){
                    themeColor
                }else{
                    Color(0xFFD4D4D4)
                }
            },
            elevation = 0.dp,
            content = { RequestviewCreatepostpopClosure2x2x2x2x1x1x2(index, isDark, taglist)() })
    }
}
