/*
 * Acts as a coroutine body that saves a screenshot between two ad checks. It first calls
 * intertialAdsCondition with callbacks that set loadinDialogAdsaved to true or false, then
 * captures through screenshotState. If utils.screenShortbitmap is non-null, it passes that bitmap
 * to saveMediaToStorage with the activity, toast flag and scope. Last, it calls
 * intertialAdsCondition again.
 */
package com.velrovan.rsvbible.view.Popularverse

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.ScreenshotState
import com.velrovan.rsvbible.view.intertialAdsCondition
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import com.velrovan.rsvbible.view.saveMediaToStorage
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope

internal class PopularversePopularverseDownloadImageClosure3x2x2x1x1x2x1x1x1x1(
    private val mainActivity: MainActivity,
    private val screenshotState: ScreenshotState,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope of the running coroutine arrives as p1, while saveMediaToStorage receives the
     * constructor's coroutineScope.
     */
    override suspend fun invoke(p1: CoroutineScope) {

        intertialAdsCondition(
            mainActivity,
            { loadinDialogAdsaved.value = true },
            { loadinDialogAdsaved.value = false }
        )
        screenshotState.capture()
        val screenShortbitmap = utils.screenShortbitmap
        // With a null bitmap nothing is saved, but the second ad check still runs.
        if (screenShortbitmap != null) {
            saveMediaToStorage(
                screenShortbitmap,
                mainActivity,
                toast,
                coroutineScope
            )
        }
        intertialAdsCondition(
            mainActivity,
            { loadinDialogAdsaved.value = true },
            { loadinDialogAdsaved.value = false }
        )

    }
}
