/*
 * Text-change callback for the country search field: it stores the typed text in shared utils
 * state, clears the field icon value, and, when online, starts a city search and marks searching
 * as active.
 */
package com.velrovan.rsvbible.view.nearbychurch

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsCountryResultClosure1x2x1x1x2(private val mainActivity: MainActivity, private val countrtyApiCall: MutableState<Boolean>, private val country_search: MutableState<Boolean>) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        utils.search_fields_icons = ""
        utils.country_search_value.value = it
        // The fetch fires only at exactly 3 characters, so typing a fourth does not refetch;
        // before it, the old results are cleared and both API flags reset to false.
        if (utils.country_search_value.value.length == 3) {
            if (checkForInternet(mainActivity)) {
                utils.country_select_array.clear()

                utils.countryApiCall = false
                countrtyApiCall.value = false
                SearchCityApi(
                    utils.country_search_value.value,
                    countrtyApiCall,
                    mainActivity, utils.country_id
                )
            }
        }
        // This flag is set for any length of 3 or more, e.g. "Lond" sets it with no new request.
        if (utils.country_search_value.value.length >= 3 && checkForInternet(
                mainActivity
            )) {
            country_search.value = true
        }
    }
}
