/*
 * Keeps the theme seven screens' shared state at top level, so it lasts for the process and
 * outlives any one screen.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// Moved unchanged from ThemeSeventHomeScreen.kt (not in the build yet): the reading screen resets these on a chapter change.

// Start height of the theme seven slide-in (ThemeSeventHomeScreenToptobottomClosure1x1x2)
val screenHeight = 500f

// Index state shared by the theme seven screens
var IncrementVariable: MutableState<Int> = mutableStateOf(0)

/**
 * Top-level Compose state like IncrementVariable, so writes recompose any composable that reads
 * it; reintializeThemeSevenIndexvalue resets it to 0.
 */
var tempNumber by mutableStateOf(0)
/**
 * Resets both shared indexes to 0 together so the theme seven screens start from the first item;
 * sizeEnd is left unchanged.
 */
fun reintializeThemeSevenIndexvalue()
{
    // IncrementVariable holds the MutableState object itself and is written through .value, while
    // tempNumber is written through its delegate.
    IncrementVariable.value = 0
    tempNumber=0

}
