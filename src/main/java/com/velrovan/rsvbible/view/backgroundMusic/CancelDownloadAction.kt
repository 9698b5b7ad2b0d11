/*
 * Cancels a music download when invoked: it sets cancelState, empties downloadingStatus, then
 * calls downloadFromUrl22 again for the same URL and file with the cancel progress and error
 * handlers and an empty completion.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data

internal class CancelDownloadAction(
    private val downloadingStatus: SnapshotStateMap<String, Boolean>,
    private val details: bm_Model_Data,
    private val context: Context,
    private val cancelState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cancelState.value = true
        downloadingStatus[details.music_url] = false
        // clear() removes every entry, so the flags of other items being downloaded are dropped
        // too.
        downloadingStatus.clear()
        val url = details.music_url
        // Example: id "7" and music_name "my_song.mp3" give "7_mysong.mp3".
        val fileName = details.id + "_" + details.music_name.replace("_","")
        // If external storage is unavailable, this returns after the status has already been
        // cleared.
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return
        downloadFromUrl22(
            url = url,
            fileName = fileName,
            directory = filePath,
            onProgress = cancelDownloadProgress,
            onError = cancelDownloadError,
            onComplete = {}
        ).invoke()
    }
}
