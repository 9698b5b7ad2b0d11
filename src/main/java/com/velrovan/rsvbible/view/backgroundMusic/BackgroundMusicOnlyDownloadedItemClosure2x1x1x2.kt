/*
 * Enters delete-selection mode. It pauses the temporary player if one exists, hides the player and
 * undo popups, and shows the checkboxes and the delete popup. It also clears the clicked row and
 * the playing URL, so no row stays marked as playing.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.utils

internal class BackgroundMusicOnlyDownloadedItemClosure2x1x1x2(
    private val playerpop: MutableTransitionState<Boolean>,
    private val undopop: MutableTransitionState<Boolean>,
    private val open_checkbox: MutableState<Boolean>,
    private val delete_popup: MutableTransitionState<Boolean>,
    private val clickedindex: MutableState<Int>,
    private val currentPlayingUrl: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        utils.BM_temp_exoPlayer?.pause()
        playerpop.targetState = false
        undopop.targetState = false
        open_checkbox.value = true
        delete_popup.targetState = true
        clickedindex.value = -1
        currentPlayingUrl.value = ""
    }
}
