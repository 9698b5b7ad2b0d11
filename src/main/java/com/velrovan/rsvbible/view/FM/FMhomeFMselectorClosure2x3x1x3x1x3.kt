/*
 * Runs a station search when tapped. With internet and a query that has non-space characters, it
 * stores the query in a shared variable, clears the loader flag, and requests the station list
 * filtered by the current country, city and language. Without internet it shows a toast instead.
 * invoke only calls onClick, so the object can be passed as a plain callback.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class FMhomeFMselectorClosure2x3x1x3x1x3(
    private val mainActivity: MainActivity,
    private val loader: MutableState<Boolean>,
    private val countryId: MutableState<String>,
    private val cityId: MutableState<String>,
    private val searchText: MutableState<String>,
    private val languageCode: MutableState<String>

) : () -> Unit {
    fun onClick() {
        if (checkForInternet(context = mainActivity)) {
            // isNotBlank already rules out the empty string, so a query such as "   " does nothing
            // and shows no toast.
            if (searchText.value.isNotEmpty() && searchText.value.isNotBlank()
            ) {
                FM_station_search_clicked = searchText.value
                loader.value = false
                FMStationlistApiCall(
                    mainActivity,
                    loader,
                    searchText.value,
                    countryId.value,
                    cityId.value,
                    languageCode.value
                )
            }
        } else {
            utils.ToastMessage(mainActivity, "No Internet Connection...")

        }
    }

    override fun invoke() {
        onClick()
    }
}
