/*
 * Checks that the church page, with location granted, turns a GPS fix into a list of nearby
 * churches. It first resets the once-per-process lookup flag and clears the home list, so that an
 * earlier test leaves no churches behind. It then starts the UI, grants fine location, opens the
 * church page and feeds the location manager a fix near church 901. It waits until the list holds
 * exactly 901, and then until that church's name is drawn.
 */
package com.velrovan.rsvbible.nearby

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.views
import com.velrovan.rsvbible.view.nearbychurch.oneTimeChurchbyLat_Long
import com.velrovan.rsvbible.view.utils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** By GPS: with location granted, the church page takes the device's position and lists the stub server's churches within 2 km of it. */
@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalComposeUiApi::class)
class NearbyChurchLocationTest {

    @Test
    fun theChurchesNearTheDevicesPositionAreListed() {
        oneTimeChurchbyLat_Long = 0 // the page looks churches up once per process
        utils.homeScreenList.clear()
        val activity = Ui.start()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Ui.open(Screen.description_page.route)

        // a position a few metres from church 901; 902 is about 4 km away, the others farther
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2773; longitude = -97.7382; time = System.currentTimeMillis() }
        // The shadow location manager passes the simulated fix to the app's location listeners.
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(here)
        Ui.waitFor { utils.homeScreenList.map { it.id } == listOf("901") }
        // the list's rows are composed when the screen is laid out
        Ui.waitFor { views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }; Ui.shows(activity, "Stub Community Church 901") }
    }
}
