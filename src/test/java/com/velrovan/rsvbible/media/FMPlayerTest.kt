package com.velrovan.rsvbible.media

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.os.Looper
import com.velrovan.rsvbible.Entity.roomEntity.Fm_fav_table
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.FM.FMurl_list
import com.velrovan.rsvbible.view.FM.selectedFM_details
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Job 75: the FM screen plays the chosen station on the shared player and records it as recently played. */
@RunWith(RobolectricTestRunner::class)
class FMPlayerTest {

    @Test
    fun theChosenStationPlaysAndIsRecent() {
        ShadowChoreographer.setPaused(true)
        val base = TestServer.start().baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // what the station list and a station card set before the FM route opens
        fun station(id: String) = Fm_fav_table("101", "1", "$base/files/fm/station_$id.png", "Stub FM $id Austin",
            "$base/files/fm/station_$id.mp3", id, "en", "1", "11", 1)
        FMurl_list = arrayListOf(station("950"), station("951"))
        selectedFM_details = FMurl_list[1]
        utils.navControllerrs!!.navigate(Screen.FM.route)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(Screen.FM.route, utils.navControllerrs!!.currentDestination?.route)

        for (i in 0 until 100) {
            if (utils.FMexoPlayer != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50)
        }
        val player = utils.FMexoPlayer!!
        assertEquals("$base/files/fm/station_951.mp3", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("951", player.mediaMetadata.station.toString())
        assertEquals(listOf("951"), utils.sharedHelper.getList_recent_FM(activity, utils.FM_RecentlyPlayer).map { it.id })
    }
}
