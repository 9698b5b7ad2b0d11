/*
 * Shared helpers for the editor tests. openEditor boots the app past onboarding, loads the Bible
 * and navigates to the image editor. nodes and texts read the Compose semantics of every window
 * through WindowManagerGlobal's list of root views. The click helpers invoke a node's OnClick
 * action and then idle. Because openEditor pauses the Choreographer, frames are drawn only when
 * idle() advances the main looper, so every helper idles after it acts.
 */
package com.velrovan.rsvbible.editor

import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Database.BibleDatabase
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.verse_viewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * Advances the main looper by 100 ms, running the tasks and frames that fall due in that time.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** Waits (bounded) until done() holds. */
fun waitUntil(done: () -> Boolean) {
    // Bounded at 15 s of wall clock. On timeout it returns quietly, and the caller's next
    // assertion reports the failure.
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(30) }
}

/**
 * Starts the app past the splash, fills the Bible tables, and opens the image editor on a picture
 * "picked from the gallery" (index 0) with verse 0 of book 0, chapter 0. Returns the verse's text.
 */
fun openEditor(): Pair<MainActivity, String> {
    ShadowChoreographer.setPaused(true)
    TestServer.start()
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "editor-device")
    // Marks onboarding done so the app goes from the splash straight to home.
    utils.sharedHelper.putBoolean(RuntimeEnvironment.getApplication(), utils.onboard, true)
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    idle()
    // Waits for the home screen, whose route starts with "home/".
    waitUntil { utils.navControllerrs?.currentDestination?.route?.startsWith("home/") == true }
    utils.sharedHelper.putString(activity, utils.theme, "#3e54af")
    // Resets the flag so the wait below passes only after this load has set it.
    BibleDatabase.isdatabaseUpdated = false
    BibleDatabase.BibleInstance(activity)
    waitUntil { BibleDatabase.isdatabaseUpdated }
    // The text of the first verse (index 0) of book 0, chapter 0.
    val verse = ViewModelProvider(activity).get(verse_viewModel::class.java).versebybook(0, 0)[0].content
    // A blank 60 by 40 bitmap stands in for the picture picked from the gallery.
    utils.imageEditerbitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)
    // Fills index, indextext, booknum and chapternum with 0, and the assert confirms that the
    // editor's route pattern matched.
    utils.navControllerrs!!.navigate("Imageeditor /0 /0 /0 /0")
    assertEquals("Imageeditor /{index} /{indextext} /{booknum} /{chapternum}", utils.navControllerrs!!.currentDestination?.route)
    // Waits until some text on screen begins with the verse, meaning it has been drawn on the
    // picture.
    waitUntil { texts().any { it.startsWith(verse) } }
    repeat(15) { idle() } // the home screen fades out
    return activity to verse
}

/** The semantics nodes of every window (the activity, dialogs, popups), merged as a user sees them. */
fun nodes(): List<SemanticsNode> {
    // Reads WindowManagerGlobal's mViews by reflection to get every window's root view, including
    // dialogs and popups as well as the activity.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val roots = ReflectionHelpers.getField<List<View>>(global, "mViews")
    // Walks each root level by level, stopping when a level has no children. It keeps the Compose
    // ViewRootForTest views and collects their merged semantics nodes.
    return roots.flatMap { root ->
        generateSequence(listOf(root)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().toList()
    }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
}

/**
 * Every text value of every node, one entry for each.
 */
fun texts(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

/**
 * The !! throws if the node's click action has no lambda. The three idles let the click's
 * recomposition show.
 */
fun SemanticsNode.click() { config[SemanticsActions.OnClick].action!!.invoke(); repeat(3) { idle() } }

/**
 * Clicks the first node that both shows exactly this text and has a click action. first() throws
 * if no node matches.
 */
fun clickText(text: String) = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.contains(SemanticsActions.OnClick) }.click()


/** Taps the top bar's done (its rightmost button) and returns the save/share popup's two buttons, left to right. */
fun openSavePopup(): List<SemanticsNode> {
    // The ids present before the tap, so the popup's buttons can be told apart as new nodes.
    val shown = nodes().map { it.id }.toSet()
    val popup = { nodes().filter { it.id !in shown && it.config.getOrNull(SemanticsProperties.Role) == Role.Button }.sortedBy { it.boundsInRoot.left } }
    // The clickable nodes that are laid out with a non-zero width. Those with the smallest top
    // form the top bar, and the rightmost of them is done.
    val laidOut = nodes().filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.width > 0 }
    laidOut.filter { it.boundsInRoot.top == laidOut.minOf { n -> n.boundsInRoot.top } }.maxBy { it.boundsInRoot.left }.click()
    // Waits until exactly two new buttons exist, which are then returned ordered by their left
    // edge.
    waitUntil { popup().size == 2 }
    return popup()
}
