package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.BannerAdStaus

internal class HomeHomeUIClosure5x3x1x1x1x1(
    private val mainActivity: MainActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        `$changed`: Int
    ) {
        // Recompose unless the inputs are unchanged and skipping is allowed
        if (`$changed` and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -16954451,
                    `$changed`,
                    -1,
                    "com.velrovan.rsvbible.view.home.HomeUI.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (home.kt:1585)"
                )
            }
            // The banner is drawn only on this path; a skipped call keeps the previous group as it
            // was.
            BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping must consume the whole group so the slot table stays aligned for the next
            // sibling.
            composer.skipToGroupEnd()
        }
    }
}
