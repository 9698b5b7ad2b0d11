/*
 * Supplies a swipe threshold from two ints, but ignores both and always returns a fixed 12 dp
 * threshold.
 */
package com.velrovan.rsvbible.view.readingplans.swipetodismiss

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FixedThreshold
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
internal object SwipetodismissSwipeBoxClosure : (Int, Int) -> FixedThreshold {
    override fun invoke(width: Int, enabledDismissValuesCnt: Int) = FixedThreshold(12.dp)
}
