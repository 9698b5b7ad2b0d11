/*
 * Draws one cell of a looping number wheel: the number at the wrapped index, in two-digit form,
 * highlighted when it is the selected cell. Selection compares the raw index with the shared
 * currentIndex state, which a companion callback updates, so only that exact list item lights up
 * and later repeats of the same number stay gray. Tapping a cell scrolls the shared list state to
 * it in a coroutine.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class WheeltimePickerLoopingNumberPickerClosure2(
    private val rangeList: List<Int>,
    private val count: Int,
    private val selectedNumberColor: Color,
    private val currentIndex: MutableState<Int>,
    private val scope: CoroutineScope,
    private val state: LazyListState
) : @Composable (BoxScope, Int) -> Unit {
    @Composable
    override fun invoke(boxScope: BoxScope, index: Int) {
        val number = rangeList[index % count]
        val selected = currentIndex.value == index
        // Colour and weight animate over 300 ms when selection changes, rather than switching at
        // once.
        val textColor by animateColorAsState(
            targetValue = if (selected) selectedNumberColor else Color.Gray,
            animationSpec = tween(300)
        )

        val fontWeight by animateIntAsState(
            targetValue = if (selected) 500 else 400,
            animationSpec = tween(300)
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(remember {
                    // remember keeps one interaction source per cell across recompositions; the
                    // null indication means no ripple on tap.
                    MutableInteractionSource()
                }, null) {
                    scope.launch {
                        state.animateScrollToItem(index)
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "%02d".format(number),
                style = TextStyle(
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(fontWeight)
                )
            )
        }
    }
}
