/*
 * Draws the left-arrow icon for the previous button. It shows the enabled or disabled image
 * depending on whether an earlier question exists.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.rsvbible.R

internal class DetailsScreenQuestionanswerdesign0Closure3x1x1x1x2(
    private val newindex: MutableIntState,
) {
    @Composable
    operator fun invoke(button: RowScope) {
        // Uses the same newindex check as the previous-question action, so the arrow's look
        // matches whether a click moves back.
        if (newindex.intValue - 1 >= 0) {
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
