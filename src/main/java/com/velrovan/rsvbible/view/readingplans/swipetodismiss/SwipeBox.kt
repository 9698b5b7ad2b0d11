/*
 * Turns a SwipeableState<Int> into a sliding row. The anchors map offset 0 to state 0, and for
 * EndToStart they map minus the end width in pixels to state 1. The current offset is turned into
 * a progress from 0 to 1. That progress goes to the end content, which sits behind the row, and to
 * the main content, which is shifted by the same offset. SwipeIcon fills one equal share of the
 * end row, and its icon grows with the fraction it receives.
 */
package com.velrovan.rsvbible.view.readingplans.swipetodismiss

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

// A row that slides sideways to reveal end content (state 1) and slides back (state 0); the
// thresholds come from SwipetodismissSwipeBoxClosure.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeBox(
    modifier: Modifier = Modifier,
    swipeDirection: SwipeDirection = SwipeDirection.EndToStart,
    endContentWidth: Dp = 0.dp,
    endContent: (@Composable RowScope.(SwipeableState<Int>, Float) -> Unit)? = null,
    state: SwipeableState<Int> = rememberSwipeableState(0),
    content: @Composable BoxScope.(SwipeableState<Int>, Float, Float) -> Unit
) {
    // The width is converted to pixels because anchors and offset are measured in pixels.
    val endWidthPx = with(LocalDensity.current) { endContentWidth.toPx() }
    // StartToEnd keeps only the resting anchor, so the row has nowhere to slide and stays in state
    // 0.
    val anchors = if (swipeDirection == SwipeDirection.StartToEnd) mapOf(0f to 0) else mapOf(0f to 0, -endWidthPx to 1)
    val offset = state.offset.value
    // Example: an end width of 80.dp at density 2 is 160px. An offset of -40 gives 0.25, and a
    // full swipe to -160 gives 1. coerceIn clips any overshoot, and a zero width yields 0 instead
    // of dividing by zero.
    val endProgress = if (endWidthPx > 0f) (-offset / endWidthPx).coerceIn(0f, 1f) else 0f
    Box(
        modifier = modifier.swipeable(
            state = state,
            anchors = anchors,
            orientation = Orientation.Horizontal,
            thresholds = { _, _ -> SwipetodismissSwipeBoxClosure(0, 0) }
        )
    ) {
        // The end content is composed only while it is at least partly uncovered. At rest it is
        // absent, so its click handlers cannot fire.
        if (endContent != null && endProgress > 0f) {
            // matchParentSize makes the outer row as large as the sliding content, and
            // Arrangement.End pins the inner row to the right edge, under the part the content
            // uncovers.
            Row(
                modifier = Modifier.matchParentSize().width(endContentWidth),
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.End
            ) {
                Row(modifier = Modifier.width(endContentWidth).fillMaxHeight()) {
                    endContent(state, endProgress)
                }
            }
        }
        // IntOffset takes whole pixels, so an offset of -40.6 becomes -41.
        Box(modifier = Modifier.offset { IntOffset(offset.roundToInt(), 0) }) {
            // The second argument is always 0f here; only the end progress varies.
            content(state, 0f, endProgress)
        }
    }
}

// One action icon of the revealed area, filling its share of the row.
@Composable
fun SwipeIcon(
    rowScope: RowScope,
    icon: ImageVector,
    contentDescription: String,
    iconBackgroundColor: Color,
    iconTint: Color,
    sizedp: Dp,
    scaleFraction: Float,
    onClick: () -> Unit
) {
    // with(rowScope) gives access to weight, which exists only inside a RowScope.
    with(rowScope) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .background(iconBackgroundColor)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The icon is scaled by the fraction, so a 24.dp icon at 0.5 is drawn at 12.dp.
            Icon(
                imageVector = icon,
                contentDescription = contentDescription,
                tint = iconTint,
                modifier = Modifier.size(sizedp * scaleFraction)
            )
        }
    }
}
