/*
 * Text-change handler for the location search field. It stores the new text in the country or city
 * half of textFieldValueState, as chosen by isCityViewState. If that half is then empty after a
 * search was made, it clears the half's searched flag and sets its loader to false, but only with
 * a connection.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import java.util.concurrent.atomic.AtomicReference

internal class FMhomeLocationpopupClosure2x1x3x2(
    private val mainActivity: MainActivity,
    private val countLoader: AtomicReference<MutableState<Boolean>?>,
    private val cityLoader: AtomicReference<MutableState<Boolean>?>,
    private val isCityViewState: MutableState<Boolean>,
    private val textFieldValueState: MutableState<Pair<String, String>>,
    private val searchClickedState: MutableState<Pair<Boolean, Boolean>>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Longer input is dropped rather than cut; e.g. a 31-character paste leaves the previous
        // value in place.
        if (text.length <= 30) {
            if (!isCityViewState.value) {
                // Update country value
                textFieldValueState.value = Pair(text, textFieldValueState.value.second)
            } else {
                // Update city value
                textFieldValueState.value = Pair(textFieldValueState.value.first, text)
            }
        }

        // This reset check runs even when the new text was rejected above, using whatever text is
        // stored.
        if (!isCityViewState.value && textFieldValueState.value.first.isEmpty() && searchClickedState.value.first && checkForInternet(mainActivity)) {
            searchClickedState.value = Pair(false, searchClickedState.value.second)
            countLoader.get()!!.value = false
        } else if (isCityViewState.value && textFieldValueState.value.second.isEmpty() && searchClickedState.value.second && checkForInternet(mainActivity)) {
            searchClickedState.value = Pair(searchClickedState.value.first, false)
            cityLoader.get()!!.value = false
        }
    }
}
