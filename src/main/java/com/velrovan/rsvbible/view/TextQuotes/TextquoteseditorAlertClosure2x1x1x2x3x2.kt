/*
 * Builds two dropdown entries that share the selected quote, one as text and one with a screen
 * capture. Both read the quote at selectedIndex from the package-level textresponseedit, write
 * contenttest and bitmaptest, set customShare.targetState to true and collapse the menu through
 * expand. Each entry clears its own enabled flag when tapped, so repeat taps are ignored until
 * that flag turns true again.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * All of these flags are owned by the caller. If coroutineScope is cancelled first, the delayed
 * screenshot work and its flag reset never run.
 */
internal class TextquoteseditorAlertClosure2x1x1x2x3x2(
    private val textsharehandle: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>,
    private val expand: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // For the text share, bitmaptest is set to null so no image goes with the text, and
        // textsharehandle is passed to the launched block.
        DropdownMenuItem(
            onClick = {
                textsharehandle.value = false

                contenttest =
                    textresponseedit?.let {
                        // The result is the name, a space, a line break, a dash, the author and
                        // two spaces: name "A" with author "B" yields "A \n -B  ". selectedIndex
                        // must be a valid index into data or this throws, and a null
                        // textresponseedit gives an empty string.
                        it.data[selectedIndex].quotes_name +
                                " \n -" +
                                it.data[selectedIndex].author +
                                "  "
                    } ?: ""

                bitmaptest = null
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare = null
                expand.value = false

                coroutineScope.launch(block = TextquoteseditorAlertClosure2x1x1x2x3x2x1x1(textsharehandle))
            },
            enabled = textsharehandle.value,
            content = {
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Weights 1 and 0.2 split the width left after the 5 dp spacer roughly 83 to
                    // 17 between label and icon.
                    Text(
                        text = "Share Text",
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(5.dp))
                    Icon(
                        painterResource(id = R.drawable.icon_share),
                        contentDescription = "Share Screenshot",
                        modifier = Modifier.weight(.2f),
                        tint = Color.Unspecified
                    )
                }
            },
        )

        DropdownMenuItem(
            onClick = {
                buttonclick.value = false
                buttonHider.value = false
                hider.value = true

                coroutineScope.launch {
                    // This restores the three flags 2000 ms after the tap. The 500 ms capture
                    // therefore happens while hider is true and buttonHider is false, and this
                    // entry stays disabled throughout.
                    delay(2000)
                    buttonHider.value = true
                    buttonclick.value = true
                    hider.value = false
                }

                coroutineScope.launch {
                    delay(500)
                    // The 500 ms wait lets the flag changes above recompose before the capture.
                    screenshotState.capture()

                    contenttest =
                        textresponseedit?.let {
                            it.data[selectedIndex].quotes_name +
                                    " \n -" +
                                    it.data[selectedIndex].author +
                                    "  "
                        } ?: ""

                    // Unlike the text entry, bitmaptest takes utils.screenShortbitmap as read
                    // right after capture returns, alongside the same quote string.
                    bitmaptest = utils.screenShortbitmap
                    customShare.targetState = true
                    adView_CollapsibleBannerAds_CustomShare = null
                    expand.value = false
                }
            },
            enabled = buttonclick.value,
            content = {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = "Share Screenshot",
                        modifier = Modifier.weight(1f),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(5.dp))
                    Icon(
                        painterResource(id = R.drawable.icon_share),
                        contentDescription = "Share Screenshot",
                        modifier = Modifier.weight(.2f),
                        tint = Color.Unspecified
                    )
                }
            },
        )
    }
}
