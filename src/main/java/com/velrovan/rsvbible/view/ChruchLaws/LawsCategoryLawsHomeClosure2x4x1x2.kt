/*
 * Draws a Laws_Shimmer placeholder inside a grid cell, sized from the shared size120 holder and
 * themed by isDark. The scope and index arguments are never read, so every cell this lambda fills
 * looks the same. size120.element is read each time the lambda runs, so whatever value was written
 * into the IntRef before recomposition is the size the shimmer gets.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Ref

internal class LawsCategoryLawsHomeClosure2x4x1x2(
    private val size120: Ref.IntRef,
    private val isDark: Boolean
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // The mask 0x281 tests bits 0, 7 and 9 of the caller's flags, and only a result of exactly
        // 128 lets a skipping composer jump past this group: changed = 128 can skip, while 129 or
        // 640 always redraws.
        if ((changed and 0x281 == 128) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and the trace end are both guarded by the same check, so they stay
            // paired around the shimmer call.
            if (isTraceInProgress()) {
                traceEventStart(
                    606143977,
                    changed,
                    -1,
                    "com.velrovan.rsvbible.view.ChruchLaws.Laws_home.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Laws_category.kt:263)"
                )
            }
            Laws_Shimmer(size120.element, isDark, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
