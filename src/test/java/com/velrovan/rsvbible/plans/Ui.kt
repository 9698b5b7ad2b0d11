/*
 * Ui drives the app's Compose screens from Robolectric tests. start launches MainActivity online
 * against the test server and keeps the activity and its navigation controller. The other methods
 * find semantics nodes across every window and invoke their actions. Every search goes through
 * views and roots, which list the window manager's root views top window first, so a dialog's
 * nodes are searched before the screen behind it. Because start pauses the choreographer, screens
 * move on only through idle, which advances the main looper 100 ms per frame and forces a layout
 * pass; waitFor repeats idle until its condition holds. start must run before route, open, click
 * or anything else that reads nav.
 */
package com.velrovan.rsvbible.plans

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.NavHostController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Test-side reading of the app's Compose screens through their semantics (the activity's window and an open dialog). */
object Ui {
    /**
     * Starts the app online (Wi-Fi) against the stub server and waits until the splash has moved on, so that its timer
     * does not navigate away from the route a test opens. Frames run only as the idles move the clock.
     */
    fun start(intent: Intent? = null): MainActivity {
        // With the choreographer paused, frames come only when idle advances the looper, so the
        // test decides when each frame happens.
        ShadowChoreographer.setPaused(true)
        // Every media source the app opens gets a default MediaInfo, so the shadow player has an
        // answer for any source it is given.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Retrofit answers on the main thread on a device, on OkHttp's threads on a plain JVM: an answer written while the
        // screen that asked is still composing (the plans home) is lost (as prayer/PrayerTestSupport.kt does)
        val vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform") // picks its callback executor once, here: the main looper's
        // The real VM name is put back at once; only Retrofit's one-time platform choice sees
        // Dalvik.
        System.setProperty("java.vm.name", vmName)
        // The server is started before the activity, so the first screen's requests already have
        // something to answer them.
        TestServer.start()
        // The active network is given Wi-Fi transport capabilities, so connectivity checks in the
        // app find it online.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        utils.navControllerrs = null // a previous test's
        // Robolectric's setup takes the activity through create, start and resume before it is
        // returned.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shown = activity
        idle(1)
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        // this activity's own controller (an earlier test's splash may still set the shared one from its IO work)
        waitFor { utils.navControllerrs?.let { it.context == activity && it.currentDestination?.route.let { r -> r != null && r != "splash" } } == true }
        // This is non-null because the waitFor above asserted the same condition before returning.
        nav = utils.navControllerrs!!
        return activity
    }

    /**
     * Holds the activity that start created; idle and describe read it, and before start idle only
     * moves the clock.
     */
    private var shown: Activity? = null

    /** The started activity's navigation controller. */
    lateinit var nav: NavHostController

    /**
     * This is null while the controller has no current destination.
     */
    fun route() = nav.currentDestination?.route

    /** What the screen shows, for a failing wait's message. */
    private fun describe(): String {
        // Collects Text values depth-first, each node's own values before its children's.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
        // The isInitialized check lets describe still report ("route null") when start fails
        // before nav is set, for example inside its own waitFor.
        return "route " + (if (::nav.isInitialized) route() else null) + ", texts " + shown?.let { a -> roots(a).flatMap { texts(it) } }
    }

    fun open(route: String) {
        nav.navigate(route)
        // Five frames move the clock 500 ms and lay out the new destination.
        idle(5)
    }

    /** The Compose views of every window on screen (the activity's, dialogs', popups'), top window first. */
    @Suppress("UNCHECKED_CAST")
    private fun views(activity: Activity): List<ViewRootForTest> {
        // Walks the whole view tree and keeps every view that is a Compose root, including roots
        // nested in other view groups.
        fun find(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } }.orEmpty()
        val global = Class.forName("android.view.WindowManagerGlobal").let { it.getMethod("getInstance").invoke(null) }
        // The window manager's private mViews list is read by reflection; it holds the root view
        // of every added window in the order they were added.
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // Reversing the list puts the newest window first; the decor view is appended in case the
        // list lacks it, and distinct drops the copy when the list has it.
        return (windows.reversed() + activity.window.decorView).distinct().flatMap { find(it) }
    }

    /**
     * Unmerged roots keep each node's own Text and actions, so a label and the clickable that
     * contains it stay separate nodes.
     */
    private fun roots(activity: Activity): List<SemanticsNode> = views(activity).map { it.semanticsOwner.unmergedRootSemanticsNode }

    /**
     * An exact match on any Text value of the node or of any descendant.
     */
    private fun shows(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || node.children.any { shows(it, text) }

    /** The innermost clickable node whose subtree shows text. */
    private fun clickable(node: SemanticsNode, text: String): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it, text) }
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it, text) }

    fun shows(activity: Activity, text: String) = roots(activity).any { shows(it, text) }

    fun click(activity: Activity, text: String) {
        (roots(activity).firstNotNullOfOrNull { clickable(it, text) } ?: throw AssertionError("nothing clickable shows $text: " + describe())).config[SemanticsActions.OnClick].action!!.invoke()
        idle(5)
    }

    /** Clicks the control (a switch) in the same row as the given label, after it. */
    fun clickNextTo(activity: Activity, text: String) {
        // Depth-first, this picks the deepest node that has both a child showing the label and a
        // clickable child.
        fun row(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { row(it) }
            ?: node.takeIf { n -> n.children.any { shows(it, text) } && n.children.any { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // rows without semantics of their own stand side by side under one node: the control after the label is its own
        val nodes = roots(activity).firstNotNullOf { row(it) }.children
        // For children [label A, switch A, label B, switch B] and text "B", indexOfFirst gives 2,
        // drop leaves [label B, switch B], and switch B is clicked; row guarantees that the index
        // is found.
        nodes.drop(nodes.indexOfFirst { shows(it, text) }).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle(5)
    }

    /** Types text into the first text field and presses its keyboard action (search). */
    fun type(activity: Activity, text: String) {
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull { field(it) }
        val field = roots(activity).firstNotNullOfOrNull { field(it) } ?: throw AssertionError("no text field: " + describe())
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        idle(3)
        // The field is looked up again after the frames instead of reusing the earlier node, so
        // the IME action comes from the tree as it stands after the text went in.
        roots(activity).firstNotNullOf { field(it) }.config[SemanticsActions.OnImeAction].action!!.invoke()
        idle(3)
    }

    /** Frames: the clock moves 100 ms, then the windows lay out what changed (Compose lays out as it draws, Robolectric draws nothing: rows that arrive later stay uncomposed). */
    @OptIn(ExperimentalComposeUiApi::class)
    fun idle(frames: Int) = repeat(frames) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); shown?.let { a -> views(a).forEach { it.measureAndLayoutForTest() } } }

    /** Waits (bounded, a slow machine included) for condition, then lets a few more frames draw. */
    fun waitFor(condition: () -> Boolean) {
        // The bound is 20 seconds of wall-clock time, not looper time, so work on real threads
        // counts against it.
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            idle(1)
            // The sleep gives real time to work done off the main looper, such as server answers
            // on other threads.
            Thread.sleep(20)
        }
        // The condition is checked once more, so on a timeout the failure message is describe's
        // account of the screen.
        assertTrue(describe(), condition())
        // Three more frames let whatever made the condition true finish laying out before the test
        // reads it.
        idle(3)
    }
}
