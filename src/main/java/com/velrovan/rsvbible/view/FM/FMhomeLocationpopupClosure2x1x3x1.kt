/*
 * Keyboard-action handler that starts a country or a city search for the location field. The pair
 * in textFieldValueState holds country text first and city text second, and searchClickedState
 * uses the same order. isCityViewState picks which half is acted on. With a connection, a
 * non-blank entry sets that half's loader flag to false and marks the half as searched; blank text
 * does nothing.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class FMhomeLocationpopupClosure2x1x3x1(
    private val mainActivity: MainActivity,
    private val countLoader: AtomicReference<MutableState<Boolean>?>,
    private val cityLoader: AtomicReference<MutableState<Boolean>?>,
    private val textFieldValueState: MutableState<Pair<String, String>>,
    private val isCityViewState: MutableState<Boolean>,
    private val searchClickedState: MutableState<Pair<Boolean, Boolean>>
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        if (checkForInternet(mainActivity)) {
            if(!isCityViewState.value && textFieldValueState.value.first.isNotEmpty() && !textFieldValueState.value.first.isBlank()){
                // The loader reference must be filled before this action fires, or get()!! throws.
                countLoader.get()!!.value = false
                searchClickedState.value = Pair(true, searchClickedState.value.second)
            } else if(isCityViewState.value && textFieldValueState.value.second.isNotEmpty() && !textFieldValueState.value.second.isBlank()){
                cityLoader.get()!!.value = false
                searchClickedState.value = Pair(searchClickedState.value.first, true)
            }

        } else {

            // Offline, neither the loader nor the search flags change; only the toast appears.
            utils.ToastMessage(mainActivity, "No Internet Connection...")
        }
    }
}
