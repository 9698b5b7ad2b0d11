/*
 * Builds a lazy-list item holding only an empty Spacer that serves as a gap.
 */
package com.velrovan.rsvbible.view.chapterwise_video

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Padding goes on all sides of a Spacer with no size of its own, so it measures 20 dp square when
 * isTab is true and 14 dp square otherwise.
 */
internal fun ChapterwiseVideoChapterwiseVideoDetailsClosure1x5x3x3(isTab: Boolean): @Composable LazyItemScope.() -> Unit =
    {
        Spacer(
            Modifier.padding(
                (if (isTab) 10f else 7f)
                    .dp
            )
        )
    }
