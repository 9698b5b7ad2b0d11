// Stand-in for play-services-location's LocationServices (the real one hands out clients that talk to Google Play
// services, which is not there under Robolectric). Only the member the app calls; it replaces the real class of the
// same name, with FusedLocationProviderClient beside it. LocationRequest, LocationCallback and LocationResult stay the real ones.
package com.google.android.gms.location;

import android.app.Activity;

public class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }
}
