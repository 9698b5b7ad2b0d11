/*
 * Renders one grid cell: it merges the caller's change flags with composer checks into dirty, then
 * either skips or calls content with index and items[index] inside a replace group.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import com.velrovan.rsvbible.Entity.ApiEntity.popular_verse.category.popularversecategoryModelClassData

class PopularverseCategoryPopularCategoryUIInvokeLambdaInlinedItemsIndexedDefaultClosure1x1x1x4(
    private val items: List<Any?>,
    private val content: (Int, popularversecategoryModelClassData, Composer, Int) -> Unit
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // The caller gave no flag for scope, so the composer decides: 4 if scope changed, else 2.
        if (changed and 6 == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Likewise for index: 32 if changed, else 16.
        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skip recomposition when neither scope nor index changed
        if (dirty and 0x93 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every element of items must be a popularversecategoryModelClassData, or this cast
            // throws ClassCastException.
            val item = items[index] as popularversecategoryModelClassData
            composer.startReplaceGroup(1714074277)
            // The index bits shift down three places, so 16 becomes 2 and 32 becomes 4, forming
            // content's change flags.
            content(
                index,
                item,
                composer,
                (dirty and 0x7e) shr 3 and 0xe)
            composer.endReplaceGroup()
        }
    }
}
