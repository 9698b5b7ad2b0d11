/*
 * Adapts a composable page body that takes only the page index to the four-argument pager item
 * form. It passes the page and its change flags on to content, or skips the group when nothing
 * changed.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.pager.PagerScope

internal class QuotesViewUIQuoteImagePagerClosure1x1x1x1(
  val content: (@Composable() (PageIndex: Int) -> Unit),
) : Function4<PagerScope, Int, Composer, Int, Unit> {
  override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
    var changed = changed
    // Page's flags sit in bits 4–6. When they are unknown (0), the composer is asked, and 32 is
    // written for changed or 16 for unchanged.
    if (changed and 0x70 == 0) {
      changed = changed or if (composer.changed(page)) 32 else 16
    }
    if (changed and 0x2d1 == 144 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(577880755, changed, -1,
            "com.velrovan.rsvbible.view.image.QuoteImagePager.<anonymous>.<anonymous>.<anonymous>.<anonymous> (quotesViewUI.kt:246)")
      }
      // A composable lambda takes the composer and its change flags after its own parameters
      @Suppress("UNCHECKED_CAST")
      val composableContent = content as (Int, Composer, Int) -> Unit
      // Shifting right by 3 moves page's flags into bits 1–3, the first-parameter slot of content;
      // for example, 16 becomes 2.
      composableContent(page, composer, changed shr 0b0011 and 0b1110)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
