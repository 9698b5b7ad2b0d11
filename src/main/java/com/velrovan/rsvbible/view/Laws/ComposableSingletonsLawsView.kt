/*
 * Caches one composable lambda that a lazy list can use as an item. The lambda draws a vertical
 * spacer whose height comes from utils.size100to200, read in dp each time it runs. The same
 * numeric key is used both to create the lambda and in its trace events.
 */
package com.velrovan.rsvbible.view.Laws

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.view.utils

internal object ComposableSingletonsLawsView {
  internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> =
      composableLambdaInstance(-252821208, false) { _: LazyItemScope, composer: Composer, changed: Int ->
    if (changed and 0x51 != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-252821208, changed, -1, "com.velrovan.rsvbible.view.Laws.ComposableSingletons${'$'}Laws_viewKt.lambda-1.<anonymous> (Laws_view.kt:217)")
      }
      // The 0 passed here is the changed-flags value given to Spacer.
      Spacer(Modifier.Companion.height(utils.size100to200.dp), composer, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps the previously composed output for this group unchanged.
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>
}
