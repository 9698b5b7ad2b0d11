/*
 * Renders one cell of a looping wheel list as centered text, taking its label from the range by
 * wrapping the item index. It animates color and font weight depending on whether the shared
 * current index equals this item's index. The click handler is built from the coroutine scope,
 * list state and raw item index.
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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

internal class WheeltimePickerLoopingNumberPickerMonthPickerClosure2(
    private val rangeList: List<String>,
    private val count: Int,
    private val currentIndexDelegate: MutableState<Int>,
    private val scope: CoroutineScope,
    private val state: LazyListState
) : @Composable (BoxScope, Int) -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope, index: Int) {
        // The list is looped, so the item index wraps around the range
        val text = rangeList[index % count]
        val currentIndex by currentIndexDelegate
        // Compares against the unwrapped index, so only one looped copy of a label is highlighted:
        // with count 12, items 3 and 15 both show rangeList[3], but only the one equal to
        // currentIndex is selected.
        val isNoSelected: Boolean = currentIndex != index
        val textColor by animateColorAsState(
            targetValue = if (!isNoSelected) Color.Black else Color.Gray,
            animationSpec = tween(durationMillis = 300)
        )
        // The animated value is used as a font weight: 500 for the selected item and 400
        // otherwise, each over 300 ms.
        val textSize by animateIntAsState(
            targetValue = if (!isNoSelected) 500 else 400,
            animationSpec = tween(durationMillis = 300)
        )
        val clicableInteractionSource = remember<MutableInteractionSource> {
            MutableInteractionSource()
        }
        // No ripple or other indication is drawn on click, and the remembered interaction source
        // keeps the same instance across recompositions.
        val modifier = Modifier.clickable(
            interactionSource = clicableInteractionSource,
            indication = null,
            onClick = WheeltimePickerLoopingNumberPickerMonthPickerClosure2x2(scope, state, index)
        )
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Text(
                text = text,
                style = TextStyle(
                    color = textColor,
                    fontSize = 18.sp,
                    fontWeight = FontWeight(textSize)
                )
            )
        }
    }
}
