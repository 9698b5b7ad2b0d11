/*
 * Deletes one downloaded background-music track when invoked. It scrolls the row back to the
 * start, stops playback and clears the selection if it pointed at this track. It then deletes the
 * file, the list entry and the database row. All steps run in a coroutine launched on the scope
 * held in the Ref, so invoke returns before they finish.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

internal class DownloadedMusicRemoveAction(
    private val scope: Ref.ObjectRef<CoroutineScope>,
    private val lazyRowState: LazyListState,
    private val playerpop: MutableTransitionState<Boolean>,
    private val currentPlayingUrl: MutableState<String>,
    private val currentclcikedUrl: MutableState<String>,
    private val details: BM_download_details,
    private val musicCheck: MutableState<Boolean>,
    private val context: Context,
    private val bMDownloadDetailsVm: BM_download_viewmodel,
    private val clickedindex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        scope.element.launch {
            // animateScrollToItem suspends, so the later steps wait until the scroll ends.
            lazyRowState.animateScrollToItem(0)
            utils.BM_temp_exoPlayer?.pause()
            playerpop.targetState = false
            currentPlayingUrl.value = ""
            global_currentPlayingUrl = ""
            // The selection and the stored preferences are reset only when the removed track is
            // the selected one.
            if (currentclcikedUrl.value == details.local_path) {
                currentclcikedUrl.value = ""
                musicCheck.value = false
                utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", false )
            }
            val filesToRemove = mutableListOf(details.local_path)
            downloadedMusic.remove(details)

            deleteDownloadedMusic(context, filesToRemove)
            bMDownloadDetailsVm.BM_download_delete(details.id)
            // With -1, every row's isPlaying check falls back to "" and evaluates false.
            clickedindex.value = -1
        }
    }
}
