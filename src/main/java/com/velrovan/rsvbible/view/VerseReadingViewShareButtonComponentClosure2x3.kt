/*
 * Builds the two items of a share dropdown: one shares the text through a remembered click
 * handler, the other shares a screenshot. The image item sets buttonHider so it is disabled, and
 * clears it two seconds later. In parallel it waits 500 ms, calls capture(), waits 500 ms more,
 * and then reads utils.screenShortbitmap. The dropdown closes at once on click, before either
 * coroutine has finished.
 */
package com.velrovan.rsvbible.view

import android.graphics.Bitmap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.ui.res.stringResource
import com.velrovan.rsvbible.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class VerseReadingViewShareButtonComponentClosure2x3(
    private val verseShareContent: String,
    private val buttonHider: MutableState<Boolean>,
    private val openDropDownState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val appBarScreenshotController: ScreenshotState,
    private val bitmapState: MutableState<Bitmap?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // remember is keyed on verseShareContent, so the handler is rebuilt only when the share
        // text changes.
        DropdownMenuItem(
            onClick = remember(verseShareContent) {
                VerseReadingViewShareButtonComponentClosure2x3x1x1(
                    verseShareContent,
                    openDropDownState,
                )
            },
            content = { Text(text = stringResource(R.string.share_as_text)) },
        )
        DropdownMenuItem(
            onClick = {
                buttonHider.value = true
                // Re-enables the share item two seconds after it was used
                coroutineScope.launch {
                    // The delay only suspends here, and the state write below resumes on the
                    // scope's own context.
                    withContext(Dispatchers.IO) {
                        delay(2000)
                    }
                    buttonHider.value = false
                }

                coroutineScope.launch {
                    withContext(Dispatchers.IO) { delay(500) }
                    appBarScreenshotController.capture()

                    // The bitmap is read only 500 ms after capture() returns.
                    delay(500)

                    val screenShortbitmap = utils.screenShortbitmap
                    // On a null bitmap nothing is stored, and the item still re-enables after two
                    // seconds.
                    screenShortbitmap?.let {
                        bitmapState.value = it
                        bitmaptest = bitmapState.value
                        customShare.targetState = true
                        adView_CollapsibleBannerAds_CustomShare = null
                    }
                }
                openDropDownState.value = false
            },
            enabled = !buttonHider.value,
            content = { Text(text = stringResource(R.string.share_as_image)) },
        )
    }
}
