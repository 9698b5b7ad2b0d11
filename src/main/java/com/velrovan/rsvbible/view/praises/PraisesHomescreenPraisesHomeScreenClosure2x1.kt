/*
 * Refreshes the connectivity flag by calling checkForInternet on the activity. It raises the
 * loader only when the device is online and the shared category list is still empty, so the loader
 * stays off once categories are present.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet

class PraisesHomescreenPraisesHomeScreenClosure2x1(
    private val mainActivity: MainActivity,
    private val loader: MutableState<Boolean>,
    private val checkForInternetConnection: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        checkForInternetConnection.value = checkForInternet(mainActivity)
        if (checkForInternetConnection.value && parisesCategoryList.value.isEmpty()) {
            loader.value = true
        }
    }
}
