/*
 * Renders one downloaded background-music row by handing its details and two click handlers to
 * DownloadedMusicItem. The play handler first checks that the track's file still exists under the
 * external music directory. If the file is gone, it stops playback and drops the entry; otherwise
 * it loads or toggles the shared utils.BM_temp_exoPlayer. The select handler marks or clears the
 * track as the background music saved in shared preferences. Both handlers write the caller's
 * state objects and the global_* fields together, and every row reads them to decide isPlaying and
 * isSelected.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import android.os.Environment
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import kotlinx.coroutines.Job
import java.io.File
import kotlin.jvm.internal.Ref

@Composable
internal fun LazyItemScope.DownloadedMusicItemContent(
    details: BM_download_details,
    isDark: Boolean,
    size45to60: Ref.IntRef,
    clickedindex: MutableIntState,
    currentclcikedUrl: MutableState<String>,
    screenWidth: Float,
    mainActivity: MainActivity,
    playerpop: MutableTransitionState<Boolean>,
    currentPlayingUrl: MutableState<String>,
    musicCheck: MutableState<Boolean>,
    bMDownloadDetailsVm: BM_download_viewmodel,
    context: Context,
    index: Int,
    localMusicOrNot: MutableState<Boolean>,
    timerJob: Ref.ObjectRef<Job?>,
    undopop: MutableTransitionState<Boolean>,
    selectedBMDetails: MutableState<String>
) {
    // These locals only rename parameters, so writes through them reach the caller's state
    // objects.
    val clickedUrl = clickedindex
    val clickedLocalPath = currentclcikedUrl
    val width = screenWidth
    val self = mainActivity
    val showMusicPlayerPop = playerpop
    val playerUrl = currentPlayingUrl
    val showAnimationDialog = musicCheck
    val musicPosition =  bMDownloadDetailsVm
    DownloadedMusicItem(
        details = details,
        isDarkTheme = isDark,
        iconSize = size45to60.element ,
        onPlayClick = {
            val filePath = File(self.getExternalFilesDir(Environment.DIRECTORY_MUSIC), details.local_path).exists()
            if (!filePath) {
                // When the file is missing, playback stops and the player is hidden before the
                // stale entry is dropped.
                utils.BM_temp_exoPlayer?.pause()
                showMusicPlayerPop.targetState = false
                playerUrl.value = ""
                global_currentPlayingUrl = ""
                // The selection and the saved bm_music preference are cleared only when the
                // missing track is the selected one.
                if (clickedLocalPath.value == details.local_path) {
                    clickedLocalPath.value = ""
                    showAnimationDialog.value = false
                    utils.sharedHelper.putString(utils.activity!!, "bm_music", ""  )
                    utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", false)
                }
                downloadedMusic.remove(details)
                musicPosition.BM_download_delete(details.id)
                // With -1, downloadedMusic.getOrElse falls back to "" for every row, so no row
                // reports isPlaying.
                clickedUrl.value = -1
                utils.ToastMessage(context, "Music file not exist")
            } else {
                // A track is loaded only when it differs from the current one, so tapping the
                // active row skips this and only toggles below.
                if (playerUrl.value != details.local_path) {
                    playMusic(context, filePath = details.local_path, exoPlayer = utils.BM_temp_exoPlayer!!, isLocalPath = true)
                    playerUrl.value = details.local_path
                    // Rows appear in reverse list order, so the list position is size - 1 - index.
                    // With 5 tracks, row 0 maps to position 4.
                    clickedUrl.value = downloadedMusic.size - 1 - index
                    localMusicOrNot.value = true
                    global_clickedindex = downloadedMusic.size - 1 - index
                    global_local_music_or_not = true
                    global_currentPlayingUrl = details.local_path
                }

                // This toggle also runs straight after a new track is loaded, so the outcome
                // depends on the player state that playMusic leaves.
                if (utils.BM_temp_exoPlayer!!.isPlaying) {
                    utils.BM_temp_exoPlayer!!.pause()
                } else {
                    utils.BM_temp_exoPlayer!!.play()
                }

                showMusicPlayerPop.targetState = true
            }
        },
        isPlaying = (downloadedMusic.getOrElse(clickedUrl.value) { "" } == details) && localMusicOrNot.value ,
        isSelected = clickedLocalPath.value == details.local_path,
        onSelectClick = {
            if (details.local_path == clickedLocalPath.value) {
                // Tapping the already selected track deselects it and turns background music off.
                clickedLocalPath.value = ""
                showAnimationDialog.value = false
                utils.sharedHelper.putBoolean(self, "BACKGROUND_MUSIC", false)
                utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
            } else {
                // Choosing a different track cancels the pending timer job and shows the undo
                // popup.
                timerJob.element?.cancel()
                selectedBMDetails.value = details.local_path
                clickedLocalPath.value = details.local_path
                undopop.targetState = true
            }
            if (clickedLocalPath.value.isNotEmpty()) {
                // This is reached only after the else branch, because the first branch empties
                // clickedLocalPath.
                utils.BM_exoPlayer = null
                utils.sharedHelper.putString(utils.activity!!, "bm_music", details.local_path )
                utils.ToastMessage(utils.activity!!, "Song selected successfully" )
            }
        },
        donloading = false,
        thirdColumnBox = null,
        item_width_even = (width - 20).dp
    )
}
