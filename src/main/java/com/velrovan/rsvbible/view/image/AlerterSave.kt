package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.intertialAdsCondition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the alerter save work off the main thread, then restores the buttons and hands the ad flow
 * a GalleryAction.
 */
suspend fun alerterSave(
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {
    withContext(Dispatchers.IO) {
        alerterDelay3000()
    }
    // These run only after alerterSaveWork returns, because withContext suspends until the IO
    // block completes.
    buttonHider.value = true
    hider.value = false
    intertialAdsCondition(mainActivity, GalleryAction(mainActivity, toast, coroutineScope))
}
