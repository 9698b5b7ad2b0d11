/*
 * Callback that writes the current result of checkForInternet for the activity into networkStatus,
 * so composables reading that state recompose.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet

class ImagecategoryQuotesClosure2x2x2x5x1x1(private val networkStatus: MutableState<Boolean>, private val mainActivity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        networkStatus.value = checkForInternet(mainActivity)
    }
}
