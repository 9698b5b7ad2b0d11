/*
 * Clear-button handler for the location search field. With a connection, it empties whichever half
 * of textFieldValueState isCityViewState selects. If that half had been searched, it then clears
 * the half's searched flag and sets its loader to false. Offline, it only shows a toast and leaves
 * the text as it is.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.atomic.AtomicReference

internal class FMhomeLocationpopupClosure2x1x3x3x1x2(
    private val mainActivity: MainActivity,
    private val countLoader: AtomicReference<MutableState<Boolean>?>,
    private val cityLoader: AtomicReference<MutableState<Boolean>?>,
    private val isCityViewState: MutableState<Boolean>,
    private val textFieldValueState: MutableState<Pair<String, String>>,
    private val searchClickedState: MutableState<Pair<Boolean, Boolean>>
) : Function0<Unit> {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            // Clear the text field and handle related conditions
            if (isCityViewState.value) {
                textFieldValueState.value = Pair(textFieldValueState.value.first, "")
            } else {
                textFieldValueState.value = Pair("", textFieldValueState.value.second)
            }

            // After the clear above the chosen half is always empty, so only the searched flag
            // decides whether the reset runs.
            if (!isCityViewState.value && textFieldValueState.value.first.isEmpty() && searchClickedState.value.first) {
                searchClickedState.value = Pair(false, searchClickedState.value.second)
                countLoader.get()!!.value = false
            } else if (isCityViewState.value && textFieldValueState.value.second.isEmpty() && searchClickedState.value.second) {
                searchClickedState.value = Pair(searchClickedState.value.first, false)
                cityLoader.get()!!.value = false
            }
        } else {
            // Unlike the text-change handler, this handler clears no text when offline.
            utils.ToastMessage(mainActivity, "No Internet Connection...")
        }
    }
}
