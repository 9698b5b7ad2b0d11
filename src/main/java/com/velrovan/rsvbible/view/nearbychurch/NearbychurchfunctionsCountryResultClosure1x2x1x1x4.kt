/*
 * Callback that, given nonzero coordinates and internet, clears the home list, shows the loader
 * and requests nearby churches for the stored latitude and longitude. Otherwise it either raises
 * the loader when location can be obtained or opens the home location dialog. Every path ends by
 * setting SearchFilterHomeClicked to false.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.Manifest.permission
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel

internal class NearbychurchfunctionsCountryResultClosure1x2x1x1x4(private val mainActivity: MainActivity, private val isAnyLocationProviderEnabled: Boolean) :
    Function0<Unit> {
    override fun invoke() {
        // A coordinate of exactly 0.0 in either axis counts as no location, so a point on the
        // equator or prime meridian also takes the else branch.
        if (utils.latitude.value != 0.0 && utils.longitude.value != 0.0 && checkForInternet(
                mainActivity
            )
        ) {
            utils.countrySearchenable = false
            val shared_viewmodel =
                ViewModelProvider(mainActivity)[nearbychurchApi_viewmodel::class.java]
            utils.apiLoader.value = true
            // The list is emptied and the loader turned on before the request, and the loader
            // state itself is passed in with "2".
            utils.homeScreenList.clear()
            getnearchrch_by_using_lat_Long(
                "2",
                shared_viewmodel,
                utils.apiLoader
            )

            utils.countrySearchenable = false
        } else {
            // The && covers the whole parenthesised OR, so with no provider enabled the dialog
            // opens even when mauvelHomeScreenSearch is true; in this branch only the loader is
            // raised and no request is made here.
            if (isAnyLocationProviderEnabled && (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(
                    mainActivity,
                    permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || utils.mauvelHomeScreenSearch)

            ) {
                utils.countrySearchenable = false;
                utils.apiLoader.value = true
            } else {
                utils.shhowHomeLocationDialog.value = true

            }
        }
        SearchFilterHomeClicked.value = false
    }
}
