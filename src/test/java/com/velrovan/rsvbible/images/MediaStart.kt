/*
 * Shared helpers for the images tests: a start routine that brings MainActivity past the splash
 * while online, and lookups over the Compose semantics tree of the activity's own window. Tests
 * call startOnline first, then navigate through utils.navControllerrs and call waitFor before
 * reading nodes. The helpers read whatever destination is current and the back stack's previous
 * entry. textNode and tappablesBelow both go through screenNodes, so they never find nodes in
 * dialogs or popups.
 */
package com.velrovan.rsvbible.images

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.Lifecycle
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.platform.ViewRootForTest
import android.view.View
import android.view.ViewGroup
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.editor.idle
import com.velrovan.rsvbible.editor.nodes
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the app as a returning user does, online over Wi-Fi: the splash, then the reading screen. */
fun startOnline(): MainActivity {
    // With the choreographer paused, frames advance only when the tests idle the main looper.
    ShadowChoreographer.setPaused(true)
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the screens' click sounds
    // Retrofit answers on the main thread on a device, on OkHttp's threads on a plain JVM: an answer written while the screen
    // that asked is still composing (the wallpapers grid) is lost (as prayer/PrayerTestSupport.kt does)
    val vmName = System.getProperty("java.vm.name")
    // The name is swapped only around the one class load on the next line. If retrofit2.Platform
    // was already loaded earlier in the same JVM, the load does nothing and the earlier choice
    // stays.
    System.setProperty("java.vm.name", "Dalvik")
    Class.forName("retrofit2.Platform") // picks its callback executor once, here: the main looper's
    System.setProperty("java.vm.name", vmName)
    // Tests call TestServer.start again later to reach the same server's base URL and store, so
    // repeated calls are expected to return the running one.
    TestServer.start()
    val app = RuntimeEnvironment.getApplication()
    val network = app.getSystemService(ConnectivityManager::class.java)!!
    // The active network is given Wi-Fi transport, so code that checks connectivity sees the
    // device online.
    shadowOf(network).setNetworkCapabilities(network.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
    // Marking onboarding as done is what makes the start that of a returning user.
    utils.sharedHelper.putBoolean(app, utils.onboard, true)
    // A fixed ANDROID_ID is stored so the app reads a non-empty device id.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "media-device")
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // the splash has moved on and stored the ad settings that the saves' messages wait on
    waitUntil { route().startsWith("home/") && settled() && !utils.sharedHelper.getString(activity, utils.adsType).isNullOrEmpty() }
    return activity
}

/**
 * An empty string stands in when there is no controller or no destination, so startsWith checks
 * fail instead of throwing.
 */
fun route(): String = utils.navControllerrs?.currentDestination?.route ?: ""

/** Whether the screen has settled: the one before it has stopped (the navigation's cross-fade is over). */
fun settled() = utils.navControllerrs!!.previousBackStackEntry?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED) != true

/** Waits until the screen of a route that starts so is shown alone (the one before has stopped and faded out). */
fun waitFor(route: String) {
    // After the route matches, fifteen more calls to idle let the new screen draw its first frames
    // before any nodes are read.
    waitUntil { route().startsWith(route) && settled() }
    repeat(15) { idle() }
}

/** The semantics nodes of the activity's own window (not of popups or dialogs), merged as a user sees them. */
fun screenNodes(): List<SemanticsNode> {
    // Searches depth first for the first view that is a Compose root; the decor view itself may be
    // one.
    fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
    // Passing true asks for the merged tree, so a button's child text reads as the button's own.
    return root(utils.activity!!.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
}

/** Whether the node is laid out on screen (a closed drawer's entries lie left of it). */
fun SemanticsNode.shown() = boundsInRoot.width > 0 && boundsInRoot.left >= 0 && boundsInRoot.top >= 0

/** The node on screen showing this text. */
fun textNode(text: String): SemanticsNode? = screenNodes().firstOrNull { n ->
    n.shown() && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
}

/** The tappable nodes laid out below the given top (the grids' cells under a top bar), top to bottom, then left to right. */
fun tappablesBelow(top: Float): List<SemanticsNode> = screenNodes().filter {
    // Only clickable, shown nodes whose top is at or below the given top are kept, and a node
    // exactly at that edge is included. Sorting by top and then by left reads a grid in row order,
    // so index 0 is the top-left cell.
    it.config.contains(SemanticsActions.OnClick) && it.shown() && it.boundsInRoot.top >= top
}.sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))

/** A finger's tap on a node of the activity's window, then a few frames. */
fun MainActivity.tap(node: SemanticsNode) {
    // The tap is dispatched through the decor view, so it goes through real hit testing rather
    // than calling the click action. Three idle steps then let the click's effects run.
    fingerTap(node, window.decorView)
    repeat(3) { idle() }
}

/** Opens the stub server's Sunrise wallpapers, taps the first by finger and returns the download screen's download button. */
fun openWallpaperDownload(activity: MainActivity): SemanticsNode {
    // The route has a space before each slash, like the destination's template; 1 and Sunrise fill
    // its two arguments.
    utils.navControllerrs!!.navigate(Screen.wallpapers.route + " /1 /Sunrise")
    val cells = { textNode("Sunrise")?.let { tappablesBelow(it.boundsInRoot.bottom) }.orEmpty() }
    waitFor(Screen.wallpapers.route)
    waitUntil { cells().size == 3 }
    activity.tap(cells()[0])
    // The download button is recognised only by its Www content description. The lookup is rerun
    // on each poll because the screen is still composing.
    val download = { screenNodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Www") } }
    // The route wait sits between the tap and the button lookup, so the node is taken from the
    // download screen and not from the grid.
    waitFor(Screen.wallpapersdownload.route)
    waitUntil { download() != null }
    return download()!!
}
