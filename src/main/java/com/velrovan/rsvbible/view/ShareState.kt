/*
 * Holds the share sheet's state at top level, so it lasts for the process and any composable that
 * reads it recomposes when a share changes it.
 */
package com.velrovan.rsvbible.view

import android.graphics.Bitmap
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

// State of the share sheet that CustomShare shows over a screen: open while its target state is
// true; bitmaptest is the picture to share (null shares text only), contenttest the text.
val customShare = MutableTransitionState(false)

var bitmaptest by mutableStateOf<Bitmap?>(null)

var contenttest by mutableStateOf("")
