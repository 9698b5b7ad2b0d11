package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

/**
 * Show a "saved in gallery" popup by updating global utils properties and triggering popups.
 *
 * @param mainActivity The MainActivity used to obtain the localized string.
 * @param imageDownloadPopup State flag used to show download popup (a MutableState).
 */
internal class TextquoteseditorAlertClosure2x1x1x2x1x5x1x2x2(
    private val mainActivity: MainActivity,
    private val imageDownloadPopup: MutableState<Boolean>
) : () -> Unit {
    /**
     * Sets ALERTCONTENT before showing the popup so it shows this text. It also closes the shared
     * downloadpopup so that only the image download popup stays open.
     */
    override fun invoke() {
        val message = mainActivity.resources.getString(R.string.label_saved_in_Gallery)
        utils.ALERTCONTENT = message
        downloadpopup.value = false
        imageDownloadPopup.value = true
    }
}
