/*
 * Draws one tab of a church tab strip as an item of a lazy list, which calls it with its item
 * scope and index; the label is utils.churchtablist at that index. The tab counts as selected when
 * the page value held in the shared AtomicReference equals the index, which makes the label bold
 * and shows a theme-colored underline. On each recomposition, utils.APPTHEME == 8 picks one of two
 * styles. Each style wraps the label in a clickable Column whose handler is built from the scope,
 * page, index and list state.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CutCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.atomic.AtomicReference

/**
 * Both AtomicReferences must hold non-null values before the item is composed, because
 * page.get()!! throws otherwise; stateIsGood is only handed on to the click handlers here.
 */
internal class FHomeScreenHomeScreenAPICallClosure2x1x1(
    private val scope: CoroutineScope,
    private val page: AtomicReference<MutableState<Int>?>,
    private val stateIsGood: AtomicReference<LazyListState?>,
    private val isDark: Boolean,
    private val theme: Color,
    private val density: Density,
    private val mainActivity: MainActivity,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Theme 8 draws a bar under the label that is sized to the text, while every other theme
        // draws a fixed 60dp divider.
        if (utils.APPTHEME == 8) {
            // Width of the tab title, measured on text layout and used for the indicator below it
            val widthAnimated = remember { mutableStateOf(0.dp) }
            Column(
                modifier = Modifier
                    .clickable(onClick = FHomeScreenHomeScreenAPICallClosure2x1x1x1(scope, page, index, stateIsGood))
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Keyed on density, so one callback instance survives recompositions and is
                // rebuilt only when density changes; widthAnimated is passed in so the callback
                // and the bar share the same width state.
                val onTextLayout = remember(density) {
                    FHomeScreenHomeScreenAPICallClosure2x1x1x2x1x1(density, widthAnimated)
                }
                Text(
                    text = utils.churchtablist[index],
                    modifier = Modifier.wrapContentWidth(),
                    color = if (isDark) Color.White else theme,
                    fontSize = 18.sp,
                    fontWeight = if (page.get()!!.value == index) FontWeight.Bold else FontWeight(400),
                    textAlign = TextAlign.Center,
                    onTextLayout = onTextLayout,
                )
                Spacer(Modifier.padding(4.dp))
                // Both branches draw a bar with the same width, 5dp height and cut top corners, so
                // the tab keeps its height when selection moves. Only the fill changes: the
                // unselected bar is transparent in dark mode and white in light mode.
                if (page.get()!!.value == index) {
                    Box(
                        Modifier
                            .width(widthAnimated.value)
                            .clip(CutCornerShape(50.dp, 50.dp, 0.dp, 0.dp))
                            .background(if (isDark) Color.White else theme)
                            .height(5.dp)
                    )
                } else {
                    Box(
                        Modifier
                            .width(widthAnimated.value)
                            .clip(CutCornerShape(50.dp, 50.dp, 0.dp, 0.dp))
                            .background(if (isDark) Color.Transparent else Color.White)
                            .height(5.dp)
                            .shadow(0.dp)
                    )
                }
            }
        } else {
            // Padding comes before clickable here, so the 10dp side margins are outside the touch
            // area; the theme-8 branch applies clickable first, so its padding is touchable.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .clickable(onClick = FHomeScreenHomeScreenAPICallClosure2x1x1x3(scope, page, index, stateIsGood)),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Selected gives the theme color; unselected gives white in dark mode and gray
                // (0xFF808080) otherwise.
                val color = if (page.get()!!.value == index) theme
                else if (isDark) Color.White else Color(0xFF808080)
                // Uses 18 when utils.TabDevice reports true for the activity, otherwise 15, and
                // converts it through nonScaledSp rather than plain sp.
                val fontSize = (if (utils.TabDevice(mainActivity)) 18 else 15).nonScaledSp
                Text(
                    text = utils.churchtablist[index],
                    modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                    color = color,
                    fontSize = fontSize,
                    fontWeight = if (page.get()!!.value == index) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                // The divider is always laid out and made transparent when unselected, so tab
                // heights stay equal across selection changes.
                Divider(
                    modifier = Modifier.width(60.dp).height(2.dp),
                    color = if (page.get()!!.value != index) Color.Transparent else theme,
                )
                Spacer(Modifier.padding(6.dp))
            }
        }
    }
}
