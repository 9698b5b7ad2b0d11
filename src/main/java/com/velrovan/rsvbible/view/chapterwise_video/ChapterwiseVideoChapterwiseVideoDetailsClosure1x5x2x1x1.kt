/*
 * Builds a lazy-list item lambda that ignores the item index and draws one RelatedVideoShimmer in
 * the given theme color.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x2x1x1(themeColor: Color): @Composable LazyItemScope.(Int) -> Unit =
    { _ ->
        RelatedVideoShimmer(
            themeColor
        )
    }
