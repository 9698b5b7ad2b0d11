/*
 * Runs the same sequence as saveAndShowAd: a three-second pause, then buttonHider set to true and
 * hider to false, then an ad step gated by intertialAdsCondition and checkForInternet that raises
 * loadinDialogAdsaved and calls intersitialAfterSave.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.TextQuotes.downloadpopup
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun saveWithInterstitial(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    // delay suspends rather than blocks, so the IO dispatcher only hosts the wait; execution
    // returns to the caller's context afterwards.
    withContext(Dispatchers.IO) {
        delay(3000)
    }
    buttonHider.value = true
    hider.value = false

    intertialAdsCondition(mainActivity, {
        if (checkForInternet(mainActivity)) {
            // Raised before intersitialAfterSave receives this same state object.
            loadinDialogAdsaved.value = true
            intersitialAfterSave(
                mainActivity,
                loadinDialogAdsaved,
                toast,
                coroutineScope,
                { },
                {
                    // Both filled callbacks store the saved-in-Gallery string in
                    // utils.ALERTCONTENT and hide downloadpopup; the first callback does nothing.
                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false

                },
                {

                    utils.ALERTCONTENT =
                        mainActivity.resources.getString(R.string.label_saved_in_Gallery)
                    downloadpopup.value = false

                }
            )
        }
    })
}
