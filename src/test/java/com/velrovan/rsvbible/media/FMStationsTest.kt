/*
 * Opens the FM station list, narrows it to one city through the location popup, and stores a
 * station as a favourite, checking the stored city, the filtered list and the favourites screen.
 * idle advances the main looper in 200 ms steps with short real sleeps until a condition holds or
 * 20 s pass. The semantics helpers locate text and climb to clickable ancestors. stationNames
 * reads the station list straight from the response the screen holds, so the assertions check data
 * and not only what is drawn.
 */
package com.velrovan.rsvbible.media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.databases.bibleDatabase
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.FM.FMStationlistresponse
import com.velrovan.rsvbible.view.utils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The FM station list by a chosen country and city, and a station made a favourite. */
@RunWith(RobolectricTestRunner::class)
class FMStationsTest {

    private lateinit var activity: MainActivity

    /**
     * It returns quietly on timeout rather than failing, so the assertion that follows each call
     * is what reports a condition that never held.
     */
    private fun idle(until: () -> Boolean) {
        // The 20,000 ms limit is real wall-clock time, not looper time.
        val end = System.currentTimeMillis() + 20_000
        do {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            if (until()) return
            // The real sleep gives background threads such as network calls time to deliver before
            // the next looper step.
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * A depth-first search for the first ViewRootForTest under v, returning null if none is found.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun nodes(): List<SemanticsNode> = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(false)
    /**
     * It returns the first node whose text list holds exactly t, or null.
     */
    private fun text(t: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { s -> s.text == t } == true }
    private fun click(n: SemanticsNode) {
        // It climbs from n to the nearest ancestor with an OnClick action and invokes it, then
        // runs the looper 200 ms so the result composes.
        generateSequence(n) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }

    /**
     * This is null until the station list response arrives, and then lists the station names in
     * response order.
     */
    private fun stationNames() = FMStationlistresponse?.data?.map { it.fm_name }

    private fun openStationList() {
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // The theme is stored and navigation starts only once the onboard route is current, so the
        // app's own start-up routing does not override them.
        idle { utils.navControllerrs?.currentDestination?.route == "onboard" }
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        utils.navControllerrs!!.navigate(Screen.FMselector.route)
        // The station list is considered loaded once the first station's name is on screen.
        idle { text("Stub FM 951 Austin") != null }
    }

    @Test
    fun pickedCityListsItsStationsAndAStationBecomesAFavourite() {
        openStationList()
        // with no place chosen every station is listed
        assertTrue(stationNames()!!.containsAll(listOf("Stub FM 951 Austin", "Stub FM 953 Dallas")))

        // the location icon (the top bar's right-most tap target) opens the popup: a country, then its city, then Apply
        val bar = text(activity.getString(com.velrovan.rsvbible.R.string.FM_Radio))!!.boundsInRoot
        // The candidates are clickable nodes whose vertical centre falls inside the title text's
        // bounds, meaning they sit on the title's row. The one furthest right is the location
        // icon.
        val location = nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.center.y in bar.top..bar.bottom }
            .maxBy { it.boundsInRoot.left }
        click(location)
        idle { text("United States") != null }
        click(text("United States")!!)
        idle { text("Dallas") != null }
        click(text("Dallas")!!)
        click(text(activity.getString(com.velrovan.rsvbible.R.string.apply))!!)
        // The list has been refetched once no Austin station remains and a Dallas station shows.
        // Checking only for Dallas could pass on the old, unfiltered list.
        idle { stationNames() != null && stationNames()!!.none { it.contains("Austin") } && text("Stub FM 953 Dallas") != null }
        assertEquals(listOf("Stub FM 953 Dallas", "Stub FM 954 Dallas"), stationNames()!!.sorted())
        // The chosen city is stored as its id, "102", under FM_city.
        assertEquals("102", utils.sharedHelper.getString(activity, "FM_city"))

        // the heart on a station's card stores it; the favourites screen lists it
        val row = text("Stub FM 954 Dallas")!!.boundsInRoot
        // The heart clicked is the one whose vertical centre lies inside the Dallas 954 card's
        // bounds, so the right station is stored.
        click(nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("favorite icon") && it.boundsInRoot.center.y in row.top..row.bottom })
        val dao = bibleDatabase.getInstance(activity).FMfav_Dao()
        // This waits until the favourite has been written to the database, since the write may
        // complete after the click returns.
        idle { dao.getAllFMFav().isNotEmpty() }
        assertEquals(listOf("954"), dao.getAllFMFav().map { it.id })
        utils.navControllerrs!!.navigate(Screen.FMfavorite.route)
        val stationsTitle = activity.getString(com.velrovan.rsvbible.R.string.FM_Radio)
        // The station-list title being absent shows the favourites screen has replaced the list
        // screen, so the Dallas 954 text found comes from the favourites screen.
        idle { utils.navControllerrs!!.currentDestination?.route == Screen.FMfavorite.route && text(stationsTitle) == null && text("Stub FM 954 Dallas") != null }
        assertTrue(text(stationsTitle) == null && text("Stub FM 954 Dallas") != null)
    }
}
