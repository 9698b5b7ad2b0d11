/*
 * Predicate telling whether an API song already has a downloaded record: it is true when any entry
 * in downloadedMusic has the same id.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details

internal class BackgroundMusicBackgroundMusicApiCallOnResponseClosure1x1(
    private val downloadedMusic: List<BM_download_details>,
) : (bm_Model_Data) -> Boolean {
    override fun invoke(song: bm_Model_Data): Boolean {
        return downloadedMusic.any { it.id == song.id }
    }
}
