/*
 * Composable that shows BibleListView with the activity, theme color and dark flag. It passes the
 * shared cencelbutton state, so the list sees the same value that the add-Bible callback resets.
 */
package com.velrovan.rsvbible.view.versecompare

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity

/**
 * Shows [BibleListView] with the shared [cencelbutton] state.
 */
internal class VersecompareVersecompareClosure1x2x1x2(
    private val mainActivity: MainActivity,
    private val theme: Color,
    private val isDark: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BibleListView(
            mainActivity,
            theme,
            cencelbutton = cencelbutton,
            isDark = isDark
        )
    }
}
