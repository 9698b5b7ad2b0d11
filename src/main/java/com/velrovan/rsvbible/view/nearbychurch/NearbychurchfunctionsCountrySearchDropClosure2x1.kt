/*
 * Opens the country dropdown by setting the shared country_exp state to true. If
 * utils.homeCountryList is null or empty, it shows an "Empty country" toast instead and the menu
 * does not open.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCountrySearchDropClosure2x1(
    private val mainActivity: MainActivity,
    private val country_exp: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (utils.homeCountryList.isNullOrEmpty()) {
            utils.ToastMessage(mainActivity, "Empty country")
        } else {
            country_exp.value = true
        }
    }
}
