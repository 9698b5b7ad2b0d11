/*
 * Select-all toggle; it ignores its Boolean argument and works from the shared downloadedMusic
 * list.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class BackgroundMusicOnlyDownloadedItemClosure2x1x1x4x1x1(
    private val selectMusic: SnapshotStateList<String>,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
                        // Only the counts are compared: with 2 of 5 selected, all 5 paths are
                        // selected; with 5 of 5, the selection is cleared.
                        if (selectMusic.size != downloadedMusic.size) {
                            selectMusic.clear()
                            selectMusic.addAll(downloadedMusic.map { it.local_path })
                        } else {
                            selectMusic.clear()
                        }
                    }
}
