/*
 * Renders a lazy-list placeholder item by drawing Laws_Shimmer with the size held in the atomic
 * reference and the dark-mode flag.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.view.ChruchLaws.Laws_Shimmer
import java.util.concurrent.atomic.AtomicReference

class BackgroundMusicBackgroundMusicClosure6x2x1(
    private val size45to60: AtomicReference<Int?>,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The size must be set before composition, or `!!` throws.
        Laws_Shimmer(size45to60.get()!!, isDark)
    }
}
