package com.velrovan.rsvbible.view.image

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both items are enabled by their own flags and each clears its flag on click, so a second tap is
 * ignored until the flag is set true again.
 */
@Composable
internal fun ColumnScope.AlerterMenuContent(
  textsharehandle: MutableState<Boolean>,
  buttonclick: MutableState<Boolean>,
  getalldata: List<textfavourite>,
  expand: MutableState<Boolean>,
  coroutineScope: CoroutineScope,
  buttonHider: MutableState<Boolean>,
  hider: MutableState<Boolean>,
  screenshotState: ScreenshotState,
) {
  DropdownMenuItem(
    onClick = {
      textsharehandle.value = false
      expand.value = false
      coroutineScope.launch {
        // Each favourite is joined with its toString form, one per line; an empty list gives an
        // empty text to share.
        contenttest = getalldata.joinToString("\n")
        customShare.targetState = true
      }
    },
    enabled = textsharehandle.value,
  ) {
    Text("Share as Text")
  }
  DropdownMenuItem(
    onClick = {
      buttonclick.value = false
      buttonHider.value = false
      hider.value = true
      coroutineScope.launch {
        // The 2000 ms restore outlasts the 500 ms capture below, so the buttons stay hidden in the
        // screenshot and the item stays disabled until the capture is done.
        delay(2000)
        buttonHider.value = true
        buttonclick.value = true
        hider.value = false
      }
      // Capture the screen after a half-second wait, then open the custom share sheet with it
      coroutineScope.launch {
        // Gives recomposition time to hide the buttons and show the hider before the capture.
        withContext(Dispatchers.IO) { delay(500) }
        screenshotState.capture()
        expand.value = false
        bitmaptest = utils.screenShortbitmap
        // Clearing the text keeps the share sheet from showing an earlier text share alongside the
        // image.
        contenttest = ""
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
      }
    },
    enabled = buttonclick.value,
  ) {
    Text("Share as Image")
  }
}
