/*
 * After a three-second pause, flips two visibility flags and hands a block to
 * intertialAdsCondition; that block, when checkForInternet reports a connection, raises the shared
 * loadinDialogAdsaved flag and calls intersitialAfterSave. Two of the callbacks given to
 * intersitialAfterSave set the saved-in-gallery alert text and close downloadpopup.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.TextQuotes.downloadpopup
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun saveAndShowAd(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    withContext(Dispatchers.IO) {
        delay(3000)
    }
    // These flags are set unconditionally, before the ad step, so they change even when no ad
    // follows.
    buttonHider.value = true
    hider.value = false
    intertialAdsCondition(mainActivity, {
        if (checkForInternet(mainActivity)) {
            loadinDialogAdsaved.value = true
            // The first callback is empty; the other two do the same work.
            intersitialAfterSave(
                mainActivity,
                loadinDialogAdsaved,
                toast,
                coroutineScope,
                { },
                {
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
