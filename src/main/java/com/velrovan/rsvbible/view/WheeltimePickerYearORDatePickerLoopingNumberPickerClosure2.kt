/*
 * Draws one row of a looping number wheel as a composable lambda that takes the row's box scope
 * and its unbounded list index. The index wraps into rangeList, and the row shows that entry plus
 * 2017. It reads currentIndexDelegate on each recomposition, so the selected row fades to black at
 * weight 500 and the others to gray at 400. A tap hands scope, state and the row's index to the
 * click handler.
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

/**
 * count must be nonzero and no larger than rangeList.size. Otherwise the modulo below throws or
 * indexes past the list.
 */
internal class WheeltimePickerYearORDatePickerLoopingNumberPickerClosure2(
     val rangeList: List<Int>,
     val count: Int,
     val currentIndexDelegate: MutableState<Int>,
     val scope: CoroutineScope,
     val state: LazyListState
) : @Composable (BoxScope, Int) -> Unit {
     @Composable
     override fun invoke(
          verticalWheelPicker: BoxScope,
          index: Int
     ) {
          // Wrapping makes the list loop: with count 5, index 12 reads rangeList[2].
          val value = rangeList[index % count]
          // Compares the raw index, not the wrapped one, so only one copy of a repeated value is
          // highlighted.
          val color by animateColorAsState(
               if (currentIndexDelegate.value == index) Color.Black else Color.Gray,
               tween(300)
          )
          val intValue by animateIntAsState(
               if (currentIndexDelegate.value == index) 500 else 400,
               tween(300)
          )
          // remember keeps one interaction source across recompositions, and the null indication
          // removes any press ripple.
          val interactionSource = remember { MutableInteractionSource() }
          val modifier = Modifier.clickable(
               interactionSource = interactionSource,
               indication = null,
               onClick = WheeltimePickerYearORDatePickerLoopingNumberPickerClosure2x2(
                    scope,
                    state,
                    index
               )
          )
          Box(
               modifier = modifier,
               contentAlignment = Alignment.Center
          ) {
               // Range values are stored as offsets from the year 2017.
               val format = String.format("%02d", value + 2017)
               Text(
                    format,
                    style = TextStyle(
                         color = color,
                         fontSize = 18.sp,
                         fontWeight = FontWeight(intValue)
                    )
               )
          }
     }
}
