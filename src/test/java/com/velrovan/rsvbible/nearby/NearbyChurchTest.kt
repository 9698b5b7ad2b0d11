package com.velrovan.rsvbible.nearby

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.nearbychurch.FHomeScreenFHomeScreenClosure2x1x1x1x3x2
import com.velrovan.rsvbible.view.nearbychurch.favSelectedItem
import com.velrovan.rsvbible.view.nearbychurch.getChurchListBycountryid_stateId_cityId
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.chrchFav_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Job 74 (nearby churches): with location refused, the church page searches by country, state and city on the
 * stub server; a church's heart saves it in church_fav, and its page opens from My library.
 */
@RunWith(RobolectricTestRunner::class)
class NearbyChurchTest {

    @Test
    fun churchesOfACityAreFoundSavedAndOpenedFromMyLibrary() {
        ShadowChoreographer.setPaused(true) // frames only as the clock moves
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        idle()

        // no location permission: the page offers the country, state and city search, whose Search runs this
        utils.navControllerrs!!.navigate(Screen.description_page.route)
        idle()
        assertEquals(Screen.description_page.route, utils.navControllerrs!!.currentDestination?.route)
        getChurchListBycountryid_stateId_cityId("1", "11", "101", utils.apiLoader, activity)
        val found = waitFor { utils.homeScreenList.toList().takeIf { it.isNotEmpty() && !utils.apiLoader.value } }
        assertEquals(listOf("901", "902", "903"), found.map { it.id }.sorted())
        assertTrue(found.all { it.city_id == "101" })

        // the church page's heart
        utils.chrchFav_viewmodel = ViewModelProvider(activity)[chrchFav_viewmodel::class.java]
        utils.selectedImagePosition = 0
        FHomeScreenFHomeScreenClosure2x1x1x1x3x2(activity)()
        val saved = utils.chrchFav_viewmodel!!.getAllChruchFav()
        assertEquals(listOf(found[0].chruch_name), saved.map { it.chruch_name })

        // My library: the saved church's page
        favSelectedItem = saved[0]
        utils.navControllerrs!!.navigate(Screen.nearbychurchDescriptionFromMyLib.route)
        idle()
        assertEquals(Screen.nearbychurchDescriptionFromMyLib.route, utils.navControllerrs!!.currentDestination?.route)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            idle()
            get()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("timed out")
    }
}
