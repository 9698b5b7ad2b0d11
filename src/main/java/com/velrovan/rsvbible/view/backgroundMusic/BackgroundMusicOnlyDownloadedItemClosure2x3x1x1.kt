/*
 * Click handler for one downloaded track row. It first checks that the file at local_path still
 * exists in the app's external music folder. A missing file stops playback and clears the playing
 * state, plus the chosen background-music state if needed, then the record is removed from both
 * downloadedMusic and the view model. An existing file is loaded when it is not the current track
 * and mirrored into the global_ fields, then played or paused with the player popup shown.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.os.Environment
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import java.io.File

internal class BackgroundMusicOnlyDownloadedItemClosure2x3x1x1(
    private val mainActivity: MainActivity,
    private val item: BM_download_details,
    private val playerpop: MutableTransitionState<Boolean>,
    private val currentPlayingUrl: MutableState<String>,
    private val currentclcikedUrl: MutableState<String>,
    private val music_check: MutableState<Boolean>,
    private val BM_vm: BM_download_viewmodel,
    private val clickedindex: MutableState<Int>,
    private val context: android.content.Context,
    private val index: Int,
    private val localMusicOrNotDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
                            // Checking whether file exist or not
                            val file = File(
                                mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                                item.local_path
                            )
                            if (!file.exists()) {
                                utils.BM_temp_exoPlayer?.pause()
                                playerpop.targetState = false
                                currentPlayingUrl.value = ""
                                global_currentPlayingUrl = ""
                                // Saved preferences are cleared only when the missing file was the
                                // one chosen as background music.
                                if (currentclcikedUrl.value == item.local_path) {
                                    currentclcikedUrl.value = ""
                                    music_check.value = false
                                    utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                                    utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", false)
                                }

                                // The record is removed from the in-memory list and, by id,
                                // through the view model, so both the row and the stored record
                                // go.
                                downloadedMusic.remove(item)
                                BM_vm.BM_download_delete(item.id)
                                clickedindex.value = -1
                                utils.ToastMessage(context,"Music file not exist")
                            } else {
                                if (currentPlayingUrl.value != item.local_path) {
                                    playMusic(context, item.local_path, utils.BM_temp_exoPlayer!!, true)
                                    currentPlayingUrl.value = item.local_path
                                    // The clicked index counts from the other end of
                                    // downloadedMusic: with 5 items, row index 0 gives 4 and row 4
                                    // gives 0.
                                    clickedindex.value = downloadedMusic.size - 1 - index
                                    localMusicOrNotDelegate.value = true
                                    global_clickedindex = downloadedMusic.size - 1 - index
                                    global_local_music_or_not = true
                                    global_currentPlayingUrl = item.local_path
                                }
                                // This runs for new and current tracks alike, so a repeated click
                                // on the playing row pauses it and the next click resumes it.
                                if (utils.BM_temp_exoPlayer!!.isPlaying) {
                                    utils.BM_temp_exoPlayer!!.pause()
                                } else {
                                    utils.BM_temp_exoPlayer!!.play()
                                }
                                playerpop.targetState = true
                            }
                        }
}
