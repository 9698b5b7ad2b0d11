/*
 * Draws one category chip as a circular card. Its colours and font weight depend on whether its
 * category id matches the shared pagerState, and its padding and text size depend on isTab.
 * Tapping calls onClickCategory with the category id and the item index. This code only reads
 * pagerState, so the highlight moves only when other code updates it, which then animates both
 * colours.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.rsvbible.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.home.noRippleClickable

class ProductHomeProductTabRowInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items           : List<Data>,
    private val themeColor      : Color,
    private val onClickCategory : (Int, Int) -> Unit,
    private val isTab           : Boolean
) :
    @Composable (LazyItemScope, Int) -> Unit
{
    @Composable
    override fun invoke(
        scope                                           : LazyItemScope,
        index                                           : Int
    ) {
        // An index outside items throws here.
        val info                                        = items[index]
        // The selected tab gets white text on the theme colour.
        val textColorFinish                             = animateColorAsState(
            targetValue  = if (pagerState.intValue == info.category_id) Color.White else Color(0xFF717171),
            animationSpec= tween(700)
        )
        // The background fades linearly over 700 ms between the theme colour and light grey; the
        // text colour uses the same duration with tween's default easing.
        val backgroundColorFinish                       = animateColorAsState(
            targetValue                                 = if (pagerState.intValue == info.category_id) themeColor else Color(0xFFE0E0E0),
            animationSpec                               = tween(700, easing = LinearEasing)
        )
        // Both animated values are read during composition, so the chip recomposes on each
        // animation frame.
        Card(
            shape                                       = CircleShape,
            backgroundColor                             = backgroundColorFinish.value,
            modifier                                    = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .noRippleClickable { onClickCategory(info.category_id, index) },
            elevation                                   = 0.dp)
        {
            // Horizontal padding stays 42 dp in both modes. Tab mode raises vertical padding from
            // 10 to 14 dp and the text size from 17 to 20, and the selected category is drawn
            // extra bold.
            Text(
                text         = info.category_name,
                modifier     = Modifier.padding(
                    start  = 42.dp,
                    top    = if (isTab) 14.dp else 10.dp,
                    end    = 42.dp,
                    bottom = if (isTab) 14.dp else 10.dp
                ),
                fontSize     = if(isTab) 20.nonScaledSp else 17.nonScaledSp,
                color        = textColorFinish.value,
                fontWeight   = if(pagerState.intValue == info.category_id) FontWeight.ExtraBold else FontWeight.Normal
            )
        }
    }
}
