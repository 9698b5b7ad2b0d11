/*
 * Runs the first step of saving the quote image: it flips the two visibility flags, waits half a
 * second, then hands all of its captured state to a TextquoteseditorAlertClosure2x1x1x2x1x1x1
 * block run on the main dispatcher.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class TextquoteseditorAlertClosure2x1x1x2x1x1(
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageDownloadPopup: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both flags are set before the pause and are not restored in this class.
        buttonHider.value = false
        hider.value = true

        delay(500)

        // The closure instance serves as the withContext block because its type matches a suspend
        // function taking a CoroutineScope.
        withContext(
            Dispatchers.Main,
            TextquoteseditorAlertClosure2x1x1x2x1x1x1(
                screenshotState,
                buttonHider,
                hider,
                mainActivity,
                toast,
                coroutineScope,
                imageDownloadPopup
            )
        )
    }
}
