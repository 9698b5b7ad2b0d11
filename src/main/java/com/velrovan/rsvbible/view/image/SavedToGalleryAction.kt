/*
 * A no-argument callback that sets the shared alert text to the localized saved-in-gallery string,
 * then hides the download popup.
 */
package com.velrovan.rsvbible.view.image

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.TextQuotes.downloadpopup
import com.velrovan.rsvbible.view.utils

internal class SavedToGalleryAction(private val mainActivity: MainActivity) : () -> Unit {

    override fun invoke() {
        utils.ALERTCONTENT = mainActivity.getResources().getString(R.string.label_saved_in_Gallery)
        downloadpopup.value = false
    }
}
