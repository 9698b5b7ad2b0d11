/*
 * Composable item renderer for a timeline preview. Each call draws one TimelineNode with its
 * circle in the given theme colour, a line in a fixed colour, an empty verse and no notes marker.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.Entity.roomEntity.verse

internal class ThemeschangeThemeEightClosure1x1x1x1(private val theme:Color) {
    @Composable
    operator fun invoke(scope: LazyItemScope, firstIndex: Int) {
        // Index 10 gets the LAST position. Every other index, including 0, is drawn as FIRST.
        val timeNode_position = if (firstIndex == 10) TimelineNodePosition.LAST else TimelineNodePosition.FIRST
        val timeNode_parameters = CircleParametersDefaults.circleParameters(
            backgroundColor = theme
        )
        // The start and end colours are the same, so the gradient draws as one solid colour.
        val timeNode_parameters1 = LineParametersDefaults.linearGradient(
            startColor = Color(4283256141),
            endColor = Color(4283256141)
        )
        val timeNode_timeText = verse(0, 0, 0, 0, "")
        TimelineNode(
            position = timeNode_position,
            circleParameters = timeNode_parameters,
            lineParameters = timeNode_parameters1,
            // The empty card still takes the node's modifier: the node is sized by its content, and
            // its number is drawn inside that size.
            content = { Spacer(it) },
            datas = timeNode_timeText,
            isNotesAdded = false
        )
    }
}
