package com.velrovan.rsvbible.view.nearbychurch

import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsSearchScreenClosure1x1x1x4x2(
    private val mainActivity: MainActivity,
    private val city_text: MutableState<String>,
    private val state_text: MutableState<String>,
) : () -> Unit {
    /**
     * Performs the same search as the other search-tap closure. It validates country, state and
     * city against their placeholders in that order. When all are set and a connection exists, it
     * resets the results and flags, sets the combined location label, requests churches by id and
     * hides the search dialog. Otherwise it shows one explanatory toast.
     */
    override fun invoke() {
        // The checks stop at the first placeholder found, so the user fixes one field at a time.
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
                // Old results are removed before the new request is made.
                utils.homeScreenList.clear()
                // The label joins the three names with commas and no spaces, as
                // "city,state,country".
                utils.country_search_value.value =
                    city_text.value + "," + state_text.value + "," + utils.country_texts

                getChurchListBycountryid_stateId_cityId(
                    utils.country_id,
                    utils.state_id,
                    utils.search_fields_icons, utils.apiLoader,
                    mainActivity,
                )
                // The dialog is hidden after the request call returns.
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
