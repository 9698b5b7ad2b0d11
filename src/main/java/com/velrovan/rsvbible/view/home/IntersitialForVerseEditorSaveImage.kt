/*
 * Hands the verse editor's save to intersitialAfterSave, running it in the activity's
 * lifecycleScope.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import com.velrovan.rsvbible.MainActivity

/**
 * Interstitial after the verse editor saved its image (verseeditor/EditorView*): loadinDialogAds
 * shows while the ad loads and is cleared when it closes or none can be had.
 */
fun intersitialForVerseEditorSaveImage(mainActivity: MainActivity, loadinDialogAds: MutableState<Boolean>) {
    // The third argument is a new false state that no composable here reads. Both the dismiss
    // callback and the failure callback only clear the loader.
    intersitialAfterSave(
        mainActivity, loadinDialogAds, mutableStateOf(false), mainActivity.lifecycleScope,
        onClickDismiss = { loadinDialogAds.value = false },
        onFailure = { loadinDialogAds.value = false }
    )
}
