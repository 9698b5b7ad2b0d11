package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ThresholdConfig

/**
 * Threshold rule for the swipe-up gesture: the swipe completes past 30% of the range.
 */
@OptIn(ExperimentalMaterialApi::class)
internal object AlarmTriggerScreenAlarmSwipeUpClosure2x1 : Function2<Int, Int, ThresholdConfig> {
    /**
     * The from and to anchors are ignored; every swipe direction uses the same 30% threshold.
     */
    override fun invoke(from: Int, to: Int): ThresholdConfig {
        return FractionalThreshold(0.3f)
    }

}
