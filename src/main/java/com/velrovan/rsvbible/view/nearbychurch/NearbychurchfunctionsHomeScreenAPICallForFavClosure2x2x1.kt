/*
 * Builds each item of a horizontal lazy list of church tabs, with index choosing the label from
 * utils.churchtablist. Selection is read from the shared page state held in an AtomicReference,
 * and click handling goes to another closure given the same scope, page, list state and this
 * item's index. Because the page value is read during composition, changing it recomposes the tabs
 * so the highlight follows. The page reference must be filled before the first composition, since
 * every read unwraps it with !!.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

// Renders one church tab: its title, an underline for the selected tab and a spacer.
internal class NearbychurchfunctionsHomeScreenAPICallForFavClosure2x2x1(
    private val scope: CoroutineScope,
    private val page: AtomicReference<MutableState<Int>?>,
    private val stateIsGood: AtomicReference<LazyListState?>,
    private val theme: Color,
    private val isDark: Boolean,
    private val mainActivity: MainActivity
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * index must be a valid position in utils.churchtablist, or the label lookup throws.
     */
    @Composable
    override fun invoke(p1: LazyItemScope, index: Int) {
        // The clickable modifier covers the whole column, so the title, underline and spacer all
        // take taps, and the padding leaves 10 dp on each side between neighbouring tabs.
        Column(modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .clickable(onClick = NearbychurchfunctionsHomeScreenAPICallForFavClosure2x2x1x1(scope, page, index, stateIsGood)
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly) {
            // The selected tab, for example page 2 with index 2, gets the theme color and bold;
            // the others use white in dark mode or gray, and devices that utils.TabDevice accepts
            // get 18 instead of 15 non-scaled sp.
            Text(text = utils.churchtablist[index],
                modifier = Modifier.clip(RoundedCornerShape(10.dp)),
                color = if (page.get()!!.value == index) theme
                else if (isDark) Color.White else Color(0xFF808080),
                fontSize = if (utils.TabDevice(mainActivity)) 18.nonScaledSp else 15.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontWeight = if (page.get()!!.value == index) FontWeight.Bold else FontWeight.Normal
            )

            // Divider line below the selected tab
            Divider(modifier = Modifier
                .width(60.dp)
                .height(2.dp),
                color = if (page.get()!!.value == index) theme else Color.Transparent)

            // Fixed-size spacer
            Spacer(modifier = Modifier.padding(6.dp)
            )
        }
    }
}
