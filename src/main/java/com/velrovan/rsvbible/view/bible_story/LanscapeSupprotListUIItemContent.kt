/*
 * Composes one landscape list row. It does the same changed and dirty bookkeeping as the other
 * item slots, then opens two nested replace groups and calls Lazyitemss with isDark, the whole
 * itemlist, the row index, the question view model, a new ItemClickAction bound to that index and
 * subCatName, and a plain Modifier. The two endReplaceGroup calls close those groups in reverse
 * order and must stay paired with the two start calls.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.viewModel.biblestory_viewmodel.dbviewmodel_question_page

class LanscapeSupprotListUIItemContent(
    private val items: List<Any?>,
    private val isDark: Boolean,
    private val itemlist: List<Any?>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val navHostController: NavHostController,
    private val subCatName :String
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")
        // Record whether the scope and the index changed since the last composition
        var dirty = changed
        if ((changed and 0x6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }

            // The element read is discarded, but an index beyond items throws here, before either
            // group opens.
            items[index]
            composer.startReplaceGroup(-1868775499)
            composer.startReplaceGroup(-1113874882)
            // The changed argument shifts the index bits into mask 0x380 and ORs in 0x31040: dirty
            // 18 gives 2, 2 shl 6 is 128, so the result is 0x310C0; a changed index gives 4, which
            // becomes 0x31140.
            Lazyitemss(
                isDark,
                itemlist,
                index,
                localdbQuestion,
                ItemClickAction(
                    localdbQuestion = localdbQuestion,
                    navHostController = navHostController,
                    index = index,
                    subCatName = subCatName
                ),
                Modifier,
                composer,
                (((((dirty and 0x7e) shr 3) and 0xe) shl 6) and 0x380) or 0x31040,
                0
            )
            composer.endReplaceGroup()
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
