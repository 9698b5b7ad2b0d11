/*
 * Shared helpers for the prayer tests: openPrayerRoute boots the app, stores a logged-in member
 * and navigates to a route, and the other functions read the composed screen through its semantics
 * tree. nodes walks the activity's view hierarchy one level at a time, keeps every Compose root it
 * meets and gathers their merged semantics nodes. texts and clickText both build on that list.
 * Frames are paused, so the UI only moves when the main looper's clock is advanced, and
 * openPrayerRoute and clickText do that themselves after each change.
 */
package com.velrovan.rsvbible.prayer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Starts the app (stub server, MainActivity, app info) with member 9001 of the stub data logged in, and opens route. */
fun openPrayerRoute(route: String): MainActivity {
    ShadowChoreographer.setPaused(true) // frames only as the clock moves
    // Retrofit answers enqueued calls on the main thread on a device, on OkHttp's threads on a plain JVM. The prayer screens
    // enqueue calls while they compose (the tag list): an answer written from another thread during that composition is lost.
    val vmName = System.getProperty("java.vm.name")
    // The property is swapped only around the class load below and then restored, so no later
    // check of java.vm.name sees the faked value.
    System.setProperty("java.vm.name", "Dalvik")
    Class.forName("retrofit2.Platform") // picks its callback executor once, here: the main looper's
    System.setProperty("java.vm.name", vmName)
    val activity = startApp()
    // navControllerrs and the shared preferences are used only after this first frame; the !!
    // below fails the test if the controller is still null.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
    utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
    // The member id is written as a String under user_id and as a Long under the login key, and
    // both hold 9001.
    utils.sharedHelper.putString(activity, "user_id", "9001")
    utils.sharedHelper.putLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN", 9001L)
    utils.navControllerrs!!.navigate(route)
    // Polls until the current destination's route equals the requested route string exactly, so a
    // route with arguments must be passed in the same form the graph reports.
    waitFor { utils.navControllerrs!!.currentDestination?.route == route }
    return activity
}

/**
 * The id that the prayer calls take as their first argument, read from what start-up stored; !!
 * throws if start-up has not stored it yet.
 */
fun appId(activity: MainActivity) = utils.sharedHelper.getString(activity, "BIBLECATEGORYID")!!

/** The semantics nodes the activity's compose views show, merged as a user sees them. */
fun nodes(activity: MainActivity): List<SemanticsNode> =
    generateSequence(listOf<View>(activity.window.decorView)) { level ->
        level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
    }.flatten().filterIsInstance<ViewRootForTest>().toList().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

/**
 * A node can carry several Text entries and these are flattened in order; nodes without any
 * contribute nothing because of orEmpty.
 */
fun texts(activity: MainActivity): List<String> =
    nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/** Taps the clickable node that shows text, then lets a few frames run. */
fun clickText(activity: MainActivity, text: String) {
    // The match is on exact text, not a substring, and first throws NoSuchElementException when no
    // clickable node shows it; the OnClick action is invoked directly, with no touch event.
    nodes(activity).first { n -> n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        .config[SemanticsActions.OnClick].action!!.invoke()
    // Three 100 ms steps, 300 ms of looper clock in all, let the click's effects and the
    // recompositions that follow run.
    repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}
