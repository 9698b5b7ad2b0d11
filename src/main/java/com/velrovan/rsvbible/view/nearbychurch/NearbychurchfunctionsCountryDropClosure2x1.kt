/*
 * Click handler that opens the country dropdown by setting countryExp to true, or shows an "Empty
 * country" toast when utils.homeCountryList is null or has no entries.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCountryDropClosure2x1(
    private val mainActivity: MainActivity,
    private val countryExp: MutableState<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (utils.homeCountryList.isNullOrEmpty()) {
            utils.ToastMessage(mainActivity, "Empty country")
        } else {
            countryExp.value = true
        }
    }
}
