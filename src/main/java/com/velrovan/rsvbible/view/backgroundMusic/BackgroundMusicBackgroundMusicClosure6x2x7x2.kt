/*
 * Returns a download click handler that goes through the permission controller. Once permission is
 * granted, it starts a single music download. When the download finishes successfully, it records
 * the file in the in-memory list and in the database. downloadingStatus serves as a busy flag, and
 * a true cancel value makes a finished download be discarded.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import android.os.Environment
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.commonUI.PermissionState
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import java.io.File

internal fun BackgroundMusicBackgroundMusicClosure6x2x7x2(
    permissionController: PermissionController,
    downloadingStatus: SnapshotStateMap<String, Boolean>,
    details: bm_Model_Data,
    context: Context,
    cancel: MutableState<Boolean>,
    mainActivity: MainActivity,
    bMDownloadDetailsVm: BM_download_viewmodel,
    alert: MutableState<Boolean>,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
): () -> Unit = { permissionController.permissionManagerClickEvent(object :
    PermissionState {
    override fun permissionGranded() {
        // Only one download runs at a time: while the map holds any entry the tap does nothing.
        // cancel is reset here so that a cancel left from an earlier download does not discard
        // this one.
        if (downloadingStatus.size < 1) {
            cancel.value = false
            downloadingStatus[details.music_url] = true
            // The base name joins the id and the name with underscores removed; for example, id 7
            // and "Calm_Night" give "7_CalmNight". The callback looks for that name plus .mp3 in
            // the app's music folder.
            downloadMusic(
                context,
                details.music_url,
                "${details.id}_${details.music_name.replace("_", "")}"
            )
            { it ->
                if (it && !cancel.value) {
                    // Music downloaded successfully
                    val fileName =
                        "${details.id}_${details.music_name.replace("_", "")}.mp3"
                    val musicFile = File(
                        mainActivity.getExternalFilesDir(Environment.DIRECTORY_MUSIC),
                        fileName
                    )
                    downloadingStatus[details.music_url] = false
                    // Emptying the map frees the single download slot for the next tap.
                    downloadingStatus.clear()
                    val downloadDetails = BM_download_details(
                        P_id = 0,
                        id = details.id,
                        language_id = details.language_id,
                        musicDuration = details.musicDuration,
                        music_name = details.music_name,
                        music_thumbimage = details.music_thumbimage,
                        music_url = details.music_url,
                        local_path = fileName,
                        music_author = details.music_author
                    )
                    // The record is stored only if the list does not already contain it and the
                    // file is actually on disk, which keeps a repeated completion from adding it
                    // twice.
                    if (!downloadedMusic.contains(
                            downloadDetails
                        ) && musicFile.exists()
                    ) {
                        downloadedMusic.add(
                            downloadDetails
                        )
                        bMDownloadDetailsVm.BM_download_insert(
                            downloadDetails
                        )
                    }
                } else {
                    // On failure, or after a cancel, nothing is recorded and the slot is simply
                    // freed.
                    downloadingStatus.clear()
                }
            }
        }
    }

    // Sets alert so the UI can show its own permission explanation.
    override fun showCustomPermission() {
        alert.value = true
    }

    override fun permissionNotGranded(permission: String) {
        permissionLauncher.launch(permission)
    }
}
)
}
