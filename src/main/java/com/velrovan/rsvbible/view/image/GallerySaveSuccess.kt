/*
 * A callback that GalleryAction passes to intersitialAfterSave. When invoked, it puts the
 * label_saved_in_Gallery string into utils.ALERTCONTENT and then sets downloadpopup to false.
 */
package com.velrovan.rsvbible.view.image

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.TextQuotes.downloadpopup
import com.velrovan.rsvbible.view.utils

class GallerySaveSuccess(private val mainActivity: MainActivity) : Function0<Unit> {
    override fun invoke() {
        utils.ALERTCONTENT = mainActivity.resources
            .getString(R.string.label_saved_in_Gallery)
        downloadpopup.value = false
    }
}
