/*
 * Renders one row of a wheel-style picker inside a lazy list, cycling through items so the list
 * can scroll without end. Three derived states read listState through separate helper objects. The
 * row at their result plus two publishes its text to currentValue and is drawn opaque and larger,
 * while every other row is faded and smaller. Each read is wrapped in remember and derivedStateOf,
 * so the row recomposes only when the derived index changes, not on every scroll offset.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class AlarmEditScreenInfiniteItemsPickerClosure2x1x1(
    private val items: List<String>,
    private val currentValue: MutableState<String>,
    private val isDark: Boolean,
    private val listState: LazyListState
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The modulo maps any list index back into items: with 60 items, index 125 reads items[5].
        // An empty items list makes this throw ArithmeticException, so items must be non-empty.
        val text = items[index % items.size]

        val centerItemIndex by remember {
            derivedStateOf(AlarmEditScreenInfiniteItemsPickerClosure2x1x1x1x1(listState))
        }

        // The item two rows below the first visible one is the selected value
        if (index == centerItemIndex + 2) {
            currentValue.value = text
        }

        Spacer(modifier = Modifier.height(6.dp))
        // Single-character values get a leading zero, and "60" is shown as "00". For example "5"
        // displays as "05", while "12" stays "12".
        val reText = if (text.length == 1) "0$text" else
            if (text == "60") "00" else text

        val alphaCenterItemIndex by remember {
            derivedStateOf(AlarmEditScreenInfiniteItemsPickerClosure2x1x1x2x1(listState))
        }
        val fontCenterItemIndex by remember {
            derivedStateOf(AlarmEditScreenInfiniteItemsPickerClosure2x1x1x3x1(listState))
        }

        // Alpha (1f versus 0.3f) and font size (29sp versus 20sp) use the same plus-two test as
        // the selection, so the highlighted row matches the value written to currentValue.
        Text(
            modifier = Modifier
                .alpha(alpha = if (index == (alphaCenterItemIndex + 2)) 1f else 0.3f),
            text = reText,
            color = if (isDark) Color.White else Color.Black,
            style = MaterialTheme.typography.body1,
            fontSize = (if (index == (fontCenterItemIndex + 2)) 29 else 20).sp,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(6.dp))
    }
}
