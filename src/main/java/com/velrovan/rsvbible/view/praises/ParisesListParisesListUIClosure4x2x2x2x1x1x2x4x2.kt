/*
 * Builds the two entries of a share dropdown menu: share as text and share as image. Both entries
 * launch work in the given coroutine scope, write the shared globals contenttest, bitmaptest and
 * customShare.targetState, then close the menu through expanded. The text entry takes its verse
 * from shareVerseComponet. The image entry hides buttons through buttonHider, captures the screen
 * and reads the bitmap from utils.screenShortbitmap. Each entry's enabled flag comes from its own
 * MutableState.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.nonScaledSp
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.home.sharebottomimages
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Every MutableState here is owned by the caller and shared with the rest of the screen, so writes
 * made here are seen outside this menu.
 */
internal class ParisesListParisesListUIClosure4x2x2x2x1x1x2x4x2(
    private val textsharehandle: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val shareVerseComponet: MutableState<ShareContentProvide>,
    private val expanded: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val buttonHider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // Reading through the delegate subscribes this composable to textsharehandle, so a change
        // to it recomposes the text item's enabled state.
        val textShareEnabled by textsharehandle
        DropdownMenuItem(
            onClick = {
                coroutineScope.launch {
                    textsharehandle.value = false
                    contenttest = shareVerseComponet.value.verse
                    // Clears any bitmap left from an earlier image share before the text share
                    // starts.
                    bitmaptest = null
                    customShare.targetState = true

                    textsharehandle.value = true
                    sharebottomimages.value = false
                }
                expanded.value = false
            },
            enabled = textShareEnabled,
            content = {
                val pr_bloggeriOffRederSecond = mainActivity.resources

                val string = pr_bloggeriOffRederSecond.getString(R.string.share_as_text)
                Text(
                    text = string,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = utils.default_fontSize.nonScaledSp
                )
            })
        // buttonclick gates the image item and is set false on click, which keeps the item
        // disabled until a capture succeeds.
        val imageShareEnabled by buttonclick
        DropdownMenuItem(
            onClick = {
                buttonclick.value = false
                buttonHider.value = true
                // Hide the buttons, capture the screen after a short delay, then share the capture
                coroutineScope.launch {
                    // Waits 200 ms so the hidden buttons can leave the screen before the capture.
                    delay(200)
                    screenshotState.capture()
                    // The captured bitmap is read from utils.screenShortbitmap, not returned by
                    // capture().
                    val bitmap = utils.screenShortbitmap
                    // When no bitmap is present, buttonHider stays true and buttonclick stays
                    // false.
                    bitmap?.let {
                        bitmaptest = it
                        customShare.targetState = true
                        buttonHider.value = false
                        buttonclick.value = true
                    }
                }
                expanded.value = false
            },
            enabled = imageShareEnabled,
            content = {
                val pr_bloggeriOffRederSecond = mainActivity.resources

                val string = pr_bloggeriOffRederSecond.getString(R.string.share_as_image)
                Text(
                    text = string,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = utils.default_fontSize.nonScaledSp
                )
            })
    }
}
