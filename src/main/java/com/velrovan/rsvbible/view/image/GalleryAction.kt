/*
 * A Function0 that alerterSave builds and hands to intertialAdsCondition. Its invoke acts only
 * when checkForInternet returns true, first setting loadinDialogAdsaved to true. It then passes
 * that flag to intersitialAfterSave with toast, the scope, GalleryNoopAction, GallerySaveSuccess
 * and GallerySaveFailure.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.intersitialAfterSave
import com.velrovan.rsvbible.view.loadinDialogAdsaved
import kotlinx.coroutines.CoroutineScope

class GalleryAction(
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : Function0<Unit> {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            loadinDialogAdsaved.value = true
            intersitialAfterSave(
                mainActivity,
                loadinDialogAdsaved,
                toast,
                coroutineScope,
                GalleryNoopAction,
                GallerySaveSuccess(mainActivity),
                GallerySaveFailure(mainActivity)
            )
        }
    }
}
