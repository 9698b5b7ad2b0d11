/*
 * This suspend action captures the screen into a bitmap and saves it to the gallery. It then
 * restores the hidden buttons and runs the ad-condition helper. When online, that helper shows an
 * interstitial ad and then replaces the download popup with the image-saved popup. Capture runs
 * first because the save step reads the result from utils.screenShortbitmap.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class TextquoteseditorAlertClosure2x1x1x2x1x1x1(
    private val screenshotState: ScreenshotState,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageDownloadPopup: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //capture screenshot to our bitmap
        screenshotState.capture()
        //save image on our gallery
        val bitmap = utils.screenShortbitmap
        // With no bitmap the save is skipped, but the buttons are still shown again.
        if (bitmap != null) {
            saveMediaToStorage1(bitmap, mainActivity, toast)
        }
        //show ui again
        buttonHider.value = true
        hider.value = false
        //show ads and download popup
        intertialAdsCondition(
            mainActivity,
            {
                // Offline, this block does nothing, so no loading dialog or saved popup is raised
                // from here.
                if (checkForInternet(mainActivity)) {
                    loadinDialogAdsaved.value = true
                    intersitialAfterSave(
                        mainActivity,
                        loadinDialogAdsaved,
                        toast,
                        coroutineScope,
                        {},
                        {
                            // Both trailing callbacks set the alert text before they switch
                            // popups, so the image-saved popup shows the new text.
                            val getalertText = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                            utils.ALERTCONTENT = getalertText
                            downloadpopup.value = false
                            imageDownloadPopup.value = true
                        },
                        {
                            val getalertText = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                            utils.ALERTCONTENT = getalertText
                            downloadpopup.value = false
                            imageDownloadPopup.value = true
                        }
                    )
                }
            }
        )
    }
}
