/*
 * Opens the city dropdown by setting the shared city_exp state to true. If utils.city_array is
 * null or empty, it shows an "empty City" toast instead and the menu stays closed.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCityDropClosure2x1(
    private val mainActivity: MainActivity,
    private val city_exp: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (utils.city_array.isNullOrEmpty()) {
            utils.ToastMessage(mainActivity, "empty City")
        } else {
            city_exp.value = true
        }
    }
}
