/*
 * Composable slot that shows a banner through ads_Controller().BannerAdView_popup for the given
 * MainActivity with BannerAdStaus.MutipleBanner. Trace events wrap the call when tracing is on.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller

internal class MarkUsReadFavouriteBanner(
    private val mainActivity: MainActivity
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val skipBits = changed and 0xB
        // The body runs unless changed and 0xB is exactly 2 while the composer is skipping:
        // changed 2 while skipping jumps to the group end, and changed 0 always renders.
        if (skipBits != 2 || !composer.skipping) {

            if (isTraceInProgress()) {
                traceEventStart(
                    -1857139806,
                    changed,
                    -1,
                    "com.velrovan.rsvbible.view.bible_story.MarkUsReadFavourite.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (bibleStoryHomeScreen.kt:598)"
                )
            }

            // A new ads_Controller is created on every run of this body.
            ads_Controller().BannerAdView_popup(
                mainActivity,
                BannerAdStaus.MutipleBanner,
                composer,
                56
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
            return
        }
    }
}
