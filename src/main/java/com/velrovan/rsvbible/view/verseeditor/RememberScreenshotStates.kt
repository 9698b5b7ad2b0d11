/*
 * Gives a composable one ScreenshotState, made on first composition and kept across
 * recompositions.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velrovan.rsvbible.view.ScreenshotState

@Composable
fun rememberScreenshotStates(): ScreenshotState = remember { ScreenshotState() }
