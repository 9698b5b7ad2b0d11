/*
 * Draws one church-law cell of an indexed grid by casting items[index] to church_law_entity and
 * passing its name and thumbnail to Category_card, along with the shared isDark, navController,
 * current size120 value and the index. Before drawing, it folds the composer's change checks for
 * scope and index into a dirty mask. When nothing relevant changed, it skips the whole group.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.Entity.roomEntity.church_law_entity
import kotlin.jvm.internal.Ref

class LawsCategoryLawsHomeInvokeInlinedItemsIndexedDefaultClosure2x4x1x4(
    private val items: List<Any?>,
    private val isDark: Boolean,
    private val navController: NavHostController,
    private val size120: Ref.IntRef
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        sourceInformation(composer, "C498@21519L26:LazyGridDsl.kt#7791vq")
        var dirty = changed
        // Bits 1 and 2 carry scope's state; when the caller left them empty, the composer is asked
        // and 4 (changed) or 2 (same) is recorded.
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        // Index gets the same treatment in bits 4 and 5, recording 32 for changed or 16 for same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The mask 0x93 checks bits 0, 1, 4 and 7, and skipping needs exactly 146. Caller flags of
        // 128 with scope and index unchanged give 128|2|16 = 146 and can skip, while a changed
        // index gives 128|2|32 = 162 and redraws.
        if ((dirty and 0x93 == 146) && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1229287273,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)"
                )
            }
            // A null element or one of any other type makes this cast throw, so items must hold
            // only church_law_entity values.
            val item = items[index] as church_law_entity
            // This replace group is paired with endReplaceGroup below; removing either call
            // unbalances the composer's groups.
            composer.startReplaceGroup(-679153502)
            // The last argument moves index's state bits (bits 4 to 6 of dirty) into bits 10 to
            // 12, the fourth-argument slot, and sets 0x40. With dirty = 18, (18 and 0x7E) shl 6 =
            // 1152, masking with 0x1C00 leaves 1024, and or-ing 0x40 gives 1088.
            Category_card(
                isDark,
                navController,
                size120.element,
                index,
                item.law_name,
                item.law_thumb_image,
                composer,
                0x40 or (dirty and 0x7E shl 6 and 0x1C00)
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
