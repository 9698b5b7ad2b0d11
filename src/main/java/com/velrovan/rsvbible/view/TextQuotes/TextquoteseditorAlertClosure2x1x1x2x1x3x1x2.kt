/*
 * Offers an interstitial ad after a save as a plain no-argument callback. Without an internet
 * connection it does nothing.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

class TextquoteseditorAlertClosure2x1x1x2x1x3x1x2(
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val imageDownloadPopup: MutableState<Boolean>,
    ): () -> Unit{

    override fun invoke() {
        if (checkForInternet(mainActivity)){
            loadinDialogAdsaved.value = true

            // The three lambdas after coroutineScope are passed by position. The first does
            // nothing, and the other two run the same steps, so closing the ad and failing to show
            // it both end with the saved-in-Gallery alert text, downloadpopup hidden and
            // imageDownloadPopup shown.
            intersitialAfterSave(mainActivity = mainActivity,
                loadinDialogAds = loadinDialogAdsaved,
                toast = toast,
                coroutineScope = coroutineScope, {
                      },{
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                    imageDownloadPopup.value = true
                },{
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false
                    imageDownloadPopup.value = true
                })

        }
    }
}
