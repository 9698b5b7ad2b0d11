/*
 * Runs as a suspend action that leaves the popup's city list and returns to country selection:
 * when online it clears the chosen city, switches isCityViewOrNot off and clears the second flag
 * of searchClicked; offline it only shows a toast and changes nothing.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

internal class FMhomeLocationpopupClosure2x1x4x2x3x2x1(
    private val mainActivity: MainActivity,
    private val countryLoader: AtomicReference<MutableState<Boolean>?>,
    private val cityId: MutableState<String>,
    private val isCityViewOrNot: MutableState<Boolean>,
    private val searchClicked: MutableState<Pair<Boolean, Boolean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val checkForInternet = checkForInternet(mainActivity)
        if (checkForInternet) {
            if (isCityViewOrNot.value){
                // Leaving city view while countrylistresponse is still null turns off the loader
                // held in countryLoader; the !! requires that reference to be set first, or a
                // NullPointerException is thrown.
                if (countrylistresponse == null) {
                    countryLoader.get()!!.value = false
                }
            }
            isCityViewOrNot.value = false
            cityId.value = ""
            searchClicked.value = searchClicked.value.copy(second = false)
        } else {
            utils.ToastMessage(mainActivity, "No Internet Connection...")
        }
    }
}
