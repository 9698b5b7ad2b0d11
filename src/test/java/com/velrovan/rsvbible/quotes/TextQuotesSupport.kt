/*
 * Helpers for the text-quote tests. buttons orders the visible icon buttons by position, so a test
 * can pick a row's favourite, share or download by index, and the first row's three come first.
 * openTextQuotes prepares the server, the click sound and a Wi-Fi connection before it navigates,
 * and returns only once those first three buttons exist.
 */
package com.velrovan.rsvbible.quotes

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.editor.idle
import com.velrovan.rsvbible.editor.nodes
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The icon buttons laid out on screen, top to bottom, then left to right (a quote row's are favourite, share, download). */
fun buttons(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.width > 0 }
    .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

/** Starts the app online and opens the text-quote editor on the server's category 11 (Hope), until its first row's buttons show. */
fun openTextQuotes(): MainActivity {
    // With frames paused, idle and waitUntil drive every frame by advancing the clock.
    ShadowChoreographer.setPaused(true)
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the rows' click sound
    TestServer.start()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The first frame runs before the theme is written and before navControllerrs is used below.
    idle()
    utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
    val network = activity.getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
    shadowOf(network).setNetworkCapabilities(network.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    // The route and its arguments are the same ones the editor tests navigate to.
    utils.navControllerrs!!.navigate("textquoteseditor /11 /Hope /0")
    // Three or more buttons means the first row's favourite, share and download are on screen.
    waitUntil { buttons().size >= 3 }
    return activity
}
