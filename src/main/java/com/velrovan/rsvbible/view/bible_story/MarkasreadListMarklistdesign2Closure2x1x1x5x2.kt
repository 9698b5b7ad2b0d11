/*
 * Picks the icon for the next control: next2 while a later question exists, and next_story on the
 * last one. It uses the same size > index + 1 test as the advance action, so the icon shows
 * whether a click can move forward.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.R

class MarkasreadListMarklistdesign2Closure2x1x1x5x2(
    private val checklist   : List<questionpage>,
    private val sampleIndex : MutableState<Int>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // With 3 items, indices 0 and 1 show next2, and index 2 shows next_story.
        if (checklist.size > sampleIndex.value + 1) {
            Icon(
                painter = painterResource(id = R.drawable.next2),
                contentDescription = "",
                tint = Color.Black
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.next_story),
                contentDescription = "",
                tint = Color.Black
            )
        }
    }
}
