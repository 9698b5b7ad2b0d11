/*
 * Chooses between two searches when invoked. If country_search_value is not empty, it runs
 * SearchNameViceAPI for utils.country_id. Otherwise it falls back to the coordinate lookup,
 * guarded by the same zero-coordinate and connectivity check as the other handlers. Both paths
 * clear the church name and the list and turn apiLoader on first.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import kotlin.Unit

internal class DescriptionPageDescriptionUIClosure2x3x4x2x1x1x1x1x1(
    private val mainActivity: MainActivity,
    private val nearbychurchApiViewmodel: nearbychurchApi_viewmodel
) : () -> Unit {
    override operator fun invoke() {
        if (utils.country_search_value.value.isNotEmpty()) {
            utils.churchNameHomeScreen = ""
            utils.apiLoader.value = true
            utils.homeScreenList.clear()
            // The name search path turns country search on and city search off.
            utils.countrySearchenable = true
            utils.searchCityViceApiCall = false
            // churchNameHomeScreen was just cleared, so the call receives that cleared value as
            // its name argument.
            SearchNameViceAPI(
                utils.churchNameHomeScreen,
                utils.apiLoader, mainActivity, utils.country_id
            )
        } else {
            if (utils.latitude.value == 0.0 || utils.longitude.value == 0.0 ||
                !checkForInternet(
                    mainActivity
                )
            ) {
                utils.ToastMessage(
                    mainActivity,
                    "Kindly enable location permission."
                )
            } else {

                utils.churchNameHomeScreen = ""
                utils.apiLoader.value = true
                utils.homeScreenList.clear()
                utils.countrySearchenable = false

                getnearchrch_by_using_lat_Long(
                    "2",
                    nearbychurchApiViewmodel, utils.apiLoader
                )
            }
        }
    }
}
