/*
 * Handles the background-music switch. The new state is accepted only after a track URL has been
 * selected.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

class BackgroundMusicBackgroundMusicClosure6x1x1x2(
    private val currentclcikedUrl: MutableState<String>,
    private val musicCheck: MutableState<Boolean>,
    private val mainActivity: MainActivity
): Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        if (currentclcikedUrl.value.isNotEmpty()) {
            // The in-memory flag and the persisted preference are updated together, so the switch
            // and the stored setting match.
            musicCheck.value = isChecked
            utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", isChecked)
        } else {
            // The switch state stays as it was, and the user is asked to pick a track first.
            utils.ToastMessage(mainActivity, "Please select any one music")
        }
    }
}
