/*
 * Clear-search action for the FM station list: empties the search text and, when online after a
 * search, reloads stations for the current country, city and language with an empty search term.
 */
package com.velrovan.rsvbible.view.FM

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class FMhomeFMselectorClosure2x3x1x3x1x2(
    private val mainActivity: MainActivity,
    private val loader: MutableState<Boolean>,
    private val countryId: MutableState<String>,
    private val cityId: MutableState<String>,
    private val searchText: MutableState<String>,
    private val languageCode: MutableState<String>
    ) : () -> Unit {

    override fun invoke() {
        // The text is cleared before the internet check, so it is emptied even when the offline
        // toast shows.
        searchText.value = ""
        if (checkForInternet(mainActivity)){
            // Reloads the unfiltered station list only after a search was made
            if (FM_station_search_clicked.isNotEmpty()) {
                // Resetting the marker before the request means a second clear, with no new search
                // in between, triggers no reload.
                FM_station_search_clicked = ""
                // loader is set to false before the request, and the same state object is passed
                // into FMStationlistApiCall.
                loader.value = false
                FMStationlistApiCall(
                    mainActivity,
                    loader,
                    "",
                    countryId.value,
                    cityId.value,
                    languageCode.value
                )
            }
        } else {
            utils.ToastMessage(mainActivity, "No Internet Connection...")
        }
    }
}
