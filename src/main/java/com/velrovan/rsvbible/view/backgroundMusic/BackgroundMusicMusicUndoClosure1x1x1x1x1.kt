/*
 * Clears the chosen background music. It empties the selected URL state, unchecks the optional
 * music toggle when one is supplied, and saves an empty track name and a disabled flag.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils
import kotlin.jvm.internal.Lambda

internal class BackgroundMusicMusicUndoClosure1x1x1x1x1(
    private val currentclickedurl: MutableState<String>, private val music_check: MutableState<Boolean>?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        currentclickedurl.value = ""
        if (music_check != null) {
            music_check.value = false
        }
        // Both saved writes need utils.activity to be set, or the !! throws.
        utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
        utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", false)
    }
}
