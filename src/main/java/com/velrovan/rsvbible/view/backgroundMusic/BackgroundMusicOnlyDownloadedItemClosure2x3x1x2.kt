/*
 * Selects or deselects a downloaded track as background music. Clicking the chosen track clears it
 * and its saved preferences. Clicking another track cancels any pending timer job, makes that
 * track the selection and shows the undo popup.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

internal class BackgroundMusicOnlyDownloadedItemClosure2x3x1x2(
    private val item: BM_download_details,
    private val currentclcikedUrl: MutableState<String>,
    private val mainActivity: MainActivity,
    private val timerJob: AtomicReference<Job?>,
    private val undopop: MutableTransitionState<Boolean>,
    private val selectedBMDetailsDelegate: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
                if (item.local_path == currentclcikedUrl.value) {
                    currentclcikedUrl.value =  ""
                    utils.sharedHelper.putBoolean(mainActivity,"BACKGROUND_MUSIC", false)
                    utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                } else {
                    // The earlier timer job is cancelled before the new selection is recorded.
                    timerJob.get()?.cancel()
                    selectedBMDetailsDelegate.value = item.local_path
                    currentclcikedUrl.value =  item.local_path
                    undopop.targetState = true
                }

                // Only a new selection reaches this block, since deselecting has just emptied
                // currentclcikedUrl; it drops utils.BM_exoPlayer and saves the path under
                // bm_music.
                if (currentclcikedUrl.value.isNotEmpty()) {
                    utils.BM_exoPlayer = null
                    utils.sharedHelper.putString(utils.activity!!, "bm_music", item.local_path)
                    utils.ToastMessage(utils.activity!!, "Song selected successfully")
                }
            }
}
