/*
 * Handles a search tap. It checks the country, state and city selections against their placeholder
 * texts and toasts the first one still unset. Once all three are chosen and a connection exists,
 * it marks a country search, shows the loader, clears old results and builds a location label. It
 * then requests churches by the stored country, state and city ids and closes the search dialog.
 * Without a connection it only shows a toast.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsSearchScreenClosure1x1x1x4x1(
    private val mainActivity: MainActivity,
    private val city_text: MutableState<String>,
    private val state_text: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        // Only the first unset field is reported; with state and city both unset, only "Select the
        // State" appears.
        if (utils.country_texts == "Select country") {
            Toast.makeText(mainActivity, "Select the country", Toast.LENGTH_SHORT).show()
        } else if (utils.state_texts == "Select state") {
            Toast.makeText(mainActivity, "Select the State", Toast.LENGTH_SHORT).show()
        } else if (utils.city_texts == "Select city") {
            Toast.makeText(mainActivity, "Select the City", Toast.LENGTH_SHORT).show()
        } else {
            if (checkForInternet(mainActivity)) {
                utils.mauvelHomeScreenSearch = true
                utils.countrySearchenable = true
                utils.apiLoader.value = true
                // Emptied before the request so no results from an earlier search remain.
                utils.homeScreenList.clear()
                // City and state come from the passed states, and the country comes from utils.
                // For example "Springfield", "Ohio" and "USA" give "Springfield,Ohio,USA".
                utils.country_search_value.value =
                    city_text.value + "," + state_text.value + "," + utils.country_texts

                // utils.search_fields_icons holds the city id stored when a city was picked from
                // the dropdown.
                getChurchListBycountryid_stateId_cityId(
                    utils.country_id,
                    utils.state_id,
                    utils.search_fields_icons, utils.apiLoader,
                    mainActivity,
                )
                utils.searchDialogShow.value = false
            } else {
                Toast.makeText(
                    mainActivity,
                    "Please check your internet Connection.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
