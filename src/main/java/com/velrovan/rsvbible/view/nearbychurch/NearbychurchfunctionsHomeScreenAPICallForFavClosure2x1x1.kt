/*
 * Draws one tab of a horizontal list of church tabs as a lazy list item, taking its label from
 * utils.churchtablist at the item's index. The selected tab is the one whose index equals the
 * value held in page. That tab is drawn bold and gets a visible marker beneath it. utils.APPTHEME
 * chooses between two layouts: theme 8 draws an underline bar whose width is measured from the
 * label, and every other theme draws a fixed 60 dp divider. Each layout attaches its own click
 * handler, built from the same scope, page, index and list state.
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the item content lambda directly, so an instance can be passed wherever a composable
 * taking (LazyItemScope, Int) is expected. page must already hold a state when this runs, because
 * every read of it uses !! and throws on null.
 */
internal class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1(
    private val scope: CoroutineScope,
    private val page: AtomicReference<MutableState<Int>?>,
    private val stateIsGood: AtomicReference<LazyListState?>,
    private val isDark: Boolean,
    private val theme: Color,
    private val density: Density,
    private val mainActivity: MainActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(thisItems: LazyItemScope, i: Int) {
        // Theme 8 uses the measured indicator-bar layout, and any other value falls through to the
        // divider layout further down.
        if (utils.APPTHEME == 8) {
            // Width of the tab label, used for the indicator below it
            val state: MutableState<Dp> = remember { mutableStateOf(0.dp) }
            // clickable comes before padding here, so the 8 dp padding on the start, top and end
            // counts as part of the tap area.
            Column(
                modifier = Modifier
                    .clickable(onClick = NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1x1(scope, page, i, stateIsGood))
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = utils.churchtablist[i],
                    modifier = Modifier.wrapContentWidth(),
                    color = if (isDark) Color.White else theme,
                    fontSize = 18.sp,
                    fontWeight = if (page.get()!!.value == i) FontWeight.Bold else FontWeight(400),
                    textAlign = TextAlign.Center,
                    onTextLayout = remember(density) {
                        // Keyed on density, so the callback is rebuilt only when density changes.
                        // It is handed the same state that both bars below read for their width.
                        NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1x2x1x1(density, state)
                    }
                )
                Spacer(Modifier.padding(4.dp))
                if (page.get()!!.value == i) {
                    // The bar width reads state.value, so the bar starts at 0 dp and then follows
                    // whatever width the text layout callback stores there.
                    Box(
                        Modifier
                            .width(state.value)
                            .clip(CutCornerShape(50.dp, 50.dp, 0.dp, 0.dp))
                            .background(if (isDark) Color.White else theme)
                            .height(5.dp)
                    )
                } else {
                    // The unselected bar keeps the same width and 5 dp height, so a change of
                    // selection does not change the column's height. Only its colour differs:
                    // transparent when dark, white otherwise.
                    Box(
                        Modifier
                            .width(state.value)
                            .clip(CutCornerShape(50.dp, 50.dp, 0.dp, 0.dp))
                            .background(if (isDark) Color.Transparent else Color.White)
                            .height(5.dp)
                            .shadow(0.dp)
                    )
                }
            }
        } else {
            // padding comes before clickable here, so the 10 dp side padding lies outside the tap
            // area, unlike the theme 8 layout.
            Column(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
                    .clickable(onClick = NearbychurchfunctionsHomeScreenAPICallForFavClosure2x1x1x3(scope, page, i, stateIsGood)),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = utils.churchtablist[i],
                    modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                    color = if (page.get()!!.value == i) theme else if (isDark) Color.White else Color(0xFF808080),
                    fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else 15.nonScaledSp,
                    fontWeight = if (page.get()!!.value == i) FontWeight.Bold else FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
                // The divider is always laid out at 60 dp by 2 dp and is only made transparent
                // when this tab is not selected, so every tab keeps the same height.
                Divider(
                    modifier = Modifier.width(60.dp).height(2.dp),
                    color = if (page.get()!!.value != i) Color.Transparent else theme
                )
                Spacer(Modifier.padding(6.dp))
            }
        }
    }
}
