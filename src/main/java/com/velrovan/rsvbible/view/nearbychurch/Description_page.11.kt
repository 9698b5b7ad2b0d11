package com.velrovan.rsvbible.view.nearbychurch

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.nearbychutch.nearbychurchApi_viewmodel

/**
 * Starts continuous location updates and, once per process, a nearby-church lookup from the first
 * usable position. Does nothing when neither fine nor coarse location permission is granted.
 */
public fun createLocationRequest(mainActivity: MainActivity
                                 ,nearbychurchapiViewmodel:nearbychurchApi_viewmodel) {

    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mainActivity)

    val locationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
         .setInterval(10000) // 10 seconds, in milliseconds

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // The non-null assertion throws if a result arrives without a last location.
            currentLocation = locationResult.lastLocation!!

            utils.latitude.value=currentLocation.latitude
            utils.longitude.value=currentLocation.longitude

            // Look up nearby churches only once, after the first non-zero position
            if(utils.latitude.value!=0.0
                && utils.longitude.value!=0.0
                && oneTimeChurchbyLat_Long==0){
                // The flag is set before the request so later updates cannot start a second lookup
                // while this one runs.
                oneTimeChurchbyLat_Long=1
                getnearchrch_by_using_lat_Long("2",nearbychurchapiViewmodel, loadingView = utils.apiLoader)

            }
        }
    }

    // Either permission is enough; with coarse only, positions are less precise.
    if (ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }

    fusedLocationProviderClient.requestLocationUpdates(
        locationRequest,
        locationCallback,
        Looper.getMainLooper()
    )

    // Also hands any cached last position to the closure, which may arrive before the first
    // update.
    fusedLocationProviderClient.lastLocation.addOnSuccessListener(DescriptionPageCreateLocationRequestClosure)
}
