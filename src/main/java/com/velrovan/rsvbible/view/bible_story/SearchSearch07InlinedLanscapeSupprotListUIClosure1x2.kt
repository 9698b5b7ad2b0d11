/*
 * Builds the content of one lazy-grid cell of search results. It takes the Data entry at index
 * from items and composes SearchItemUI with the nav controller, that entry, the index and
 * mCheckedState. It first records whether scope and index changed, so an unchanged cell can skip.
 * It also wraps the call in replace groups and optional trace events.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController

import com.velrovan.rsvbible.Entity.ApiEntity.biblestorys.search.Data

class SearchSearch07InlinedLanscapeSupprotListUIClosure1x2 constructor(
  private val items: List<Data>,
  private val navHostController: NavHostController,
  private val mCheckedState: MutableState<Boolean>,
  private val `$dirty`: Int,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  public override fun invoke(
    scope: LazyGridItemScope,
    index: Int,
    p2: Composer,
    p3: Int,
  ) {
    var `$composer` = p2
    var `$changed` = p3
    sourceInformation(`$composer`, "C498@21519L26:LazyGridDsl.kt#7791vq")
    if (`$changed` and 0x6 == 0) {
      `$changed` =
          `$changed` or (if (`$composer`.changed(scope)) 0x4 else 0x2)
    }
    if (`$changed` and 0x30 == 0) {
      `$changed` =
          `$changed` or (if (`$composer`.changed(index)) 0x20 else 0x10)
    }
    // Skips only when the masked bits equal 0x92, which includes the 0x2 and 0x10 "unchanged"
    // flags set above, and the composer allows skipping.
    if (`$changed` and 0x93 == 0x92 && `$composer`.skipping) {
      `$composer`.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1229287273, `$changed`, -1,
            "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)")
      }
      val item = items.get(index)
      `$composer`.startReplaceGroup(-1868960011)
      `$composer`.startReplaceGroup(-175988131)
      // Moves the index flags into SearchItemUI's third-argument slot. For example, with $changed
      // = 0x92, 0x92 and 0x7e is 0x12, shr 3 gives 0x2, and shl 6 gives 0x80. Bits 1–3 of $dirty
      // are shifted into 0x1c00, the slot for mCheckedState.
      SearchItemUI(navHostController, item, index, mCheckedState, `$composer`, (((`$changed`
          and 0x7e) shr 3 and 0xe) shl 6 and 0x380) or 0x8 or (`$dirty` shl 9 and 0x1c00))
      `$composer`.endReplaceGroup()
      `$composer`.endReplaceGroup()
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
