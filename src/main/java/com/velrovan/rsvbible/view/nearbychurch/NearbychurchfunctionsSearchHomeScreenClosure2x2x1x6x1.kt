/*
 * Click handler for search: if the church name or the country search value is non-empty and the
 * device is online, it sets the shared search flags, calls SearchNameViceAPI and closes the
 * filter. Otherwise it shows a toast.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.widget.Toast
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

class NearbychurchfunctionsSearchHomeScreenClosure2x2x1x6x1(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        // Unlike the keyboard handler, a country value alone passes this check; SearchNameViceAPI
        // then gets an empty name along with utils.country_id.
        if ((utils.churchName.value.isNotEmpty() || utils.country_search_value.value.isNotEmpty())) {
            if (checkForInternet(mainActivity)) {

                utils.churchNameHomeScreen = utils.churchName.value

                utils.countrySearchenable = true
                utils.apiLoader.value = true
                utils.searchCityViceApiCall = false
                // utils.homeScreenList is not cleared here, unlike in the keyboard handler.
                SearchNameViceAPI(
                    utils.churchName.value,
                    utils.apiLoader,
                    mainActivity,
                    utils.country_id
                )

                SearchFilterHomeClicked.value = false
            } else{
                Toast.makeText(mainActivity, "Please check your internet Connection.", Toast.LENGTH_SHORT).show()
            }
        }else{
            Toast.makeText(mainActivity, "Choice any one Categories.", Toast.LENGTH_SHORT).show()
        }
    }
}
