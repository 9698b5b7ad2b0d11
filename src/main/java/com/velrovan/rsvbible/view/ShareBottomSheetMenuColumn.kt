/*
 * Builds the two items of the share menu, used as the DropdownMenu content by the share sheet. The
 * first item hands its click to a separate closure object, built with the view models and flags it
 * needs. The second item captures the preview as an image: it turns itself off and sets
 * buttonHider so the overlay controls disappear, waits, captures on the main thread and then
 * restores both flags.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Needs to be invoked inside a DropdownMenu content block, since invoke takes that block's
 * ColumnScope.
 */
internal class ShareBottomSheetMenuColumn(
    private val textsharehandle: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val verseviewmodels: verse_viewModel,
    private val bibleViewModels: BibleViewModel,
    private val expandedDelegate: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val buttonHider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The item is enabled only while textsharehandle is true. Its click clears that flag, shares
        // the current verse as text and sets the flag again once the share sheet is opened.
        DropdownMenuItem(
            onClick = ShareBottomSheetShareBottomSheetClosure2x3x2x2x1x1x2x2x7x2x1(
                coroutineScope, textsharehandle, verseviewmodels, bibleViewModels, expandedDelegate
            ),
            enabled = textsharehandle.value
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.share_as_text),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }

        // Clearing buttonclick first disables this item until the capture ends, which blocks a
        // second capture from starting on top of the first.
        DropdownMenuItem(
            onClick = {
                buttonclick.value = false
                buttonHider.value = true
                // Give the layout time to hide the buttons before capturing
                coroutineScope.launch(Dispatchers.IO) {
                    delay(800L)
                    // Switches back to the main dispatcher so that the capture and the Compose
                    // state writes run on the UI thread, not on the IO dispatcher used for the
                    // wait.
                    withContext(Dispatchers.Main) {
                        screenshotState.capture()
                        // Restores the controls and re-enables the item only after capture()
                        // returns, so the buttons stay out of the captured image.
                        buttonHider.value = false
                        buttonclick.value = true
                    }
                }
                expandedDelegate.value = false
            },
            enabled = buttonclick.value
        ) {
            // Uses the same non-scaled font size as the share-as-text item, so both menu entries
            // render at one size.
            Text(
                text = mainActivity.resources.getString(R.string.share_as_image),
                fontSize = utils.default_fontSize.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
