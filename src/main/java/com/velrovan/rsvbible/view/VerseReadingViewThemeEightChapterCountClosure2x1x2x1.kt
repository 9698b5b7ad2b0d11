/*
 * Fills a row-scoped content slot, such as a button's, with the change-book label read from the
 * activity's string resources and drawn in white.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R

class VerseReadingViewThemeEightChapterCountClosure2x1x2x1 internal constructor(
    val mainActivity: MainActivity
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(button: RowScope) {
        // The RowScope receiver is applied, but none of its scope modifiers are used.
        button.apply {
            Text(
                mainActivity.resources.getString(R.string.changebook),
                color = Color.White
            )
        }
    }
}
