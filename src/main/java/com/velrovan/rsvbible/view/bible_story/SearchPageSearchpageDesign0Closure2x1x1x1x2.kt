/*
 * Draws the left-arrow icon for the previous-entry control. It shows the enabled image while
 * sampleIndex is at least 1 and the disabled one at 0, the same bound the back-step handler
 * checks.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.rsvbible.R

class SearchPageSearchpageDesign0Closure2x1x1x1x2(
    private val sampleIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke(p1: RowScope) {
        // The RowScope parameter p1 is unused; only sampleIndex drives the choice.
        if ((sampleIndex.value - 1) >= 0) {
            Icon(
                painter = painterResource(R.drawable.preview),
                contentDescription = "enabled left arrow",
                tint = Color.Black
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.preview2),
                contentDescription = "disable left arrow",
                tint = Color.Black
            )
        }
    }
}
