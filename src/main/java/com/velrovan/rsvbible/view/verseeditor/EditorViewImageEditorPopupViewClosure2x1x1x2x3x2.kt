/*
 * Builds the two items of an image-editor drop-down menu: one shares the verse as text, the other
 * shares a captured screenshot as an image. The class holds the menu's MutableState flags and is
 * invoked as a composable inside a dropdown's column. Each item's enabled state reads a flag, so
 * the item recomposes when that flag changes. The text item hands the verse to shared top-level
 * share state and re-enables itself after a second. The image item flips hide and hider, captures,
 * shares, then flips them back.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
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

// === Drop-down Content for Image Editor ===
internal class EditorViewImageEditorPopupViewClosure2x1x1x2x3x2(
    private val textShareHandle: MutableState<Boolean>,
    private val buttonClick: MutableState<Boolean>,
    private val verse: String,
    private val alertPopup: MutableState<Boolean>,
    private val expand: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val hide: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(dropdownMenuScope: ColumnScope) {
        // Reading the value during composition ties this item's enabled state to textShareHandle.
        val textSharText = textShareHandle.value

        // Share the verse as text through the custom share sheet
        DropdownMenuItem(
            onClick = {
                textShareHandle.value = false
                contenttest = verse
                bitmaptest = null
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare = null
                alertPopup.value = false
                expand.value = false

                coroutineScope.launch {
                    // The item stays disabled for 1000 ms after a tap, because onClick set
                    // textShareHandle to false and only this coroutine sets it back, so repeated
                    // taps within that second are ignored.
                    delay(1000)
                    textShareHandle.value = true
                }
            },
            enabled = textSharText,
            content = { Text("Share as text") }
        )

        val buttonClickAnswer = buttonClick.value

        // Capture the edited image and share it as a bitmap
        DropdownMenuItem(
            onClick = {
                coroutineScope.launch(Dispatchers.IO) {
                    hide.value = false
                    hider.value = true
                    // Waits 500 ms after flipping hide and hider before capturing, so the capture
                    // comes after the changed state.
                    delay(500)

                    // Capture and sharing run on the main dispatcher, while the flag writes above
                    // ran on the IO dispatcher.
                    withContext(Dispatchers.Main) {
                        screenshotState.capture()
                        val bmp = utils.screenShortbitmap
                        // If no bitmap is available, nothing is shared, but the popup still closes
                        // and the flags are restored below.
                        if (bmp != null) {
                            val datas = mainActivity
                            val bit = bmp
                            bitmaptest = bit
                            utils.shareImageBitmap(bit, "", datas)
                        }

                        // Puts hide and hider back to the values opposite those set before the
                        // capture.
                        alertPopup.value = false
                        hide.value = true
                        hider.value = false
                    }
                }
            },
            enabled = buttonClickAnswer,
            content = { Text("Share as image") }
        )
    }
}
