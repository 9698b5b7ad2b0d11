/*
 * Wraps pageOne as a composable lambda, passing it the dark-mode flag and theme colour given at
 * construction.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ThemeschangePageFourClosure1x1x3(private val isDark: Boolean, private val theme: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        pageOne(isDark = isDark, theme = theme)
    }
}
