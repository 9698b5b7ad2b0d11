package com.velrovan.rsvbible.view

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * startIndex is never read in this body.
 */
@Composable
fun tabRowLibararyTitles(
    startIndex: Int = 0,
    themeColor: Color,
    scope: CoroutineScope,
    stateOfLazyRow: LazyListState,
    selectTab: MutableState<Int>,
    size: Int,
    isdark: Boolean
) {
    // Density is read here in composition and passed to the items for dp and pixel conversion.
    val density = LocalDensity.current
    LazyRow(
        modifier = Modifier
            .clip(RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp))
            // App theme 8 uses the given theme color in light mode
            .background(if (utils.APPTHEME == 8) {
                if (isdark) Color.Black else themeColor
            } else {
                if (isdark) Color(0xFF454545) else Color.White
            }),
        state = stateOfLazyRow
    ) {

        // One item per tab: size sets the tab count, and 0 gives an empty row. Every item shares
        // the selected-tab state, scope and row state, so the closure can update the selection and
        // scroll this same row.
        items(
            count = size,
            itemContent = {
                NewMyLibararyScreenTabRowLibararyTitlesClosure1x1(
                    selectTab,
                    themeColor,
                    isdark, density, scope,
                    stateOfLazyRow
                )(this, it)
            }
        )
    }
}
