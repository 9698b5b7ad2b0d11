/*
 * Click handler that opens the alert popup, or shows a toast while the image is still loading.
 */
package com.velrovan.rsvbible.view.verseeditor

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.utils

class ImageeditingpageImageeditUIClosure1x1x1(
    private val alertpopup: MutableState<Boolean>,
    private val mainActivity: MainActivity
) : Function0<Unit> {
    override fun invoke() {
        // Both checks must pass. If the bitmap is null, the toast shows even when imageLoadHandler
        // is true.
        if (imageLoadHandler && utils.imageEditerbitmap != null) {
            alertpopup.value = true
        } else {
            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.image_loading_please_wait))
        }
    }
}
