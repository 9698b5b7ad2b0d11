/*
 * Starts a nearby-church lookup from the stored coordinates, or shows a toast when either
 * coordinate equals 0.0 or checkForInternet fails.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import kotlin.Unit

internal class DescriptionPageDescriptionUIClosure2x3x3x1x2x1x1(
    private val mainActivity: MainActivity,
    private val nearbychurchApiViewmodel: nearbychurchApi_viewmodel
) : () -> Unit {
    override operator fun invoke() {
        if (utils.latitude.value == 0.0 || utils.longitude.value == 0.0 || !checkForInternet(
                mainActivity
            )
        ) {
            utils.ToastMessage(
                mainActivity,
                "Kindly enable location permission."
            )
        } else {
            // Empties the country search text and disables country search before the loader and
            // the list are reset.
            utils.country_search_value.value = ""
            utils.countrySearchenable = false
            utils.apiLoader.value = true
            // The list is emptied before the request, so earlier results are gone while apiLoader
            // shows loading.
            utils.homeScreenList.clear()
            getnearchrch_by_using_lat_Long(
                "2",
                nearbychurchApiViewmodel, utils.apiLoader
            )
            utils.countrySearchenable = false
        }
    }
}
