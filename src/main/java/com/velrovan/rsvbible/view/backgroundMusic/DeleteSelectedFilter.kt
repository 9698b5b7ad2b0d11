/*
 * A predicate that is true for a download whose local_path equals any selected path. An empty
 * selection matches nothing.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details

class DeleteSelectedFilter(
    private val selectMusic: List<String>
) : (BM_download_details) -> Boolean {
    override fun invoke(path: BM_download_details): Boolean {
        return selectMusic.any { it == path.local_path }
    }
}
