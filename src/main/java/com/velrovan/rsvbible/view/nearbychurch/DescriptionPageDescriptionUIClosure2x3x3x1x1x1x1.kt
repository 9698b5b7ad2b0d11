/*
 * Starts a nearby-church lookup from the stored coordinates when invoked, or shows a toast instead
 * when latitude or longitude is exactly 0.0 or checkForInternet reports no connection. Before the
 * lookup it resets the shared search state in utils and turns apiLoader on.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel
import kotlin.Unit

internal class DescriptionPageDescriptionUIClosure2x3x3x1x1x1x1(
    private val mainActivity: MainActivity,
    private val nearbychurchApiViewmodel: nearbychurchApi_viewmodel
) : () -> Unit {
    override operator fun invoke() {
        if (utils.latitude.value == 0.0 || utils.longitude.value == 0.0 || !checkForInternet(mainActivity)) utils.ToastMessage(
            mainActivity,
            "Kindly enable location permission."
        ) else {
            utils.churchNameHomeScreen = ""
            utils.countrySearchenable = false
            utils.apiLoader.value = true
            utils.homeScreenList.clear()
            getnearchrch_by_using_lat_Long(
                "2",
                nearbychurchApiViewmodel,
                utils.apiLoader
            )
            // Country search is set to false again after the call returns.
            utils.countrySearchenable = false
        }
    }
}
