/*
 * Finds Compose semantics nodes across every window on screen, scrolls a node into its window, and
 * taps it through fingerTap or types into it through semantics actions. onScreen is recomputed on
 * each call, so each lookup sees the latest frame. Every tap and typing step is followed by
 * frames, so the next lookup sees its effect. startApp, retrofitOnMainLooper and addAccount set up
 * the app and the stub server that the screen tests drive.
 */
package com.velrovan.rsvbible.library

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.gson.JsonObject
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.reading.frame
import com.velrovan.rsvbible.reading.openApp
import org.robolectric.util.ReflectionHelpers
import stubserver.Store

/** The account, settings and font screens driven as a finger does (Touch.kt), over every window on screen (dialogs last). */
private fun composeViews(): List<ViewRootForTest> {
    // WindowManagerGlobal's mViews holds each window's root view in the order the windows were
    // added, and is read by reflection.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    // The walk goes level by level: each level is every child of the previous level's ViewGroups,
    // and the sequence stops at an empty level because takeIf then returns null.
    return ReflectionHelpers.getField<List<View>>(global, "mViews").flatMap { root ->
        generateSequence(listOf(root)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<ViewRootForTest>().toList()
    }
}

/** Every node on screen (unmerged) with the root view of its window. */
fun onScreen(): List<Pair<SemanticsNode, View>> =
    composeViews().flatMap { v -> v.semanticsOwner.getAllSemanticsNodes(false).map { it to v.view.rootView } }

/**
 * A node without a Text property yields an empty list and never matches, and a match must equal
 * the whole text.
 */
private fun SemanticsNode.showsText(text: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

fun shows(text: String) = onScreen().any { it.first.showsText(text) }

/**
 * A text node counts as clickable when it or any ancestor has OnClick, as text inside a button or
 * a clickable row does.
 */
private fun SemanticsNode.clickable(): Boolean = config.contains(SemanticsActions.OnClick) || (parent?.clickable() ?: false)

/** What the screen shows, for a failing step's message. */
fun describe() = onScreen().flatMap { (n, _) ->
    n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text + "@" + n.centre() } +
        listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.let { "field[" + it.text + "]@" + n.centre() })
}.toString()

/** The node's centre in its window, unclipped (boundsInWindow is clipped: a node below the window reports an empty rectangle). */
private fun SemanticsNode.centre() = positionInWindow + Offset(size.width / 2f, size.height / 2f)

/**
 * Both ranges are inclusive: in a window 1000 high, a centre at y 1000 counts and one at 1001 does
 * not.
 */
private fun View.holds(node: SemanticsNode) = node.centre().let { it.y in 0f..height.toFloat() && it.x in 0f..width.toFloat() }

/** Scrolls the node's container until the node lies in its window (the scroll is animated), then taps its centre as a finger does. */
fun fingerTapFound(find: () -> Pair<SemanticsNode, View>?) {
    // Each of the 30 attempts looks the node up again, so a node that moved while scrolling is
    // found where it now is.
    repeat(30) {
        // When find returns null, the last scrollable node on screen scrolls down by half its
        // window's height (1000 px for a 2000 px window), and the attempt ends after five frames.
        val (node, root) = find() ?: run {
            // not composed yet: further down a lazy list, or the screen is still loading
            onScreen().lastOrNull { it.first.config.contains(SemanticsActions.ScrollBy) }?.let { (list, root) ->
                list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, root.height / 2f)
            }
            repeat(5) { frame() }
            return@repeat
        }
        // Only a node whose centre lies in its window is tapped; the five frames after the tap let
        // its effects compose before returning.
        if (root.holds(node)) {
            fingerTap(node, root)
            repeat(5) { frame() }
            return
        }
        // Otherwise the nearest scrollable ancestor scrolls by the gap between the node's centre
        // and the window's middle: a centre at 1500 in a window 1000 high scrolls by 1000, moving
        // it to about 500. With no scrollable ancestor nothing moves and the attempt is spent.
        generateSequence(node.parent) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.ScrollBy) }
            ?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, node.centre().y - root.height / 2f)
        repeat(5) { frame() }
    }
    // This is reached only when 30 attempts never found the node inside its window, and the
    // message lists what the screen shows.
    throw AssertionError("could not bring it into view: " + describe())
}

/** Taps the last control on screen that shows text (a dialog's lies over the screen's). */
fun fingerTapText(text: String) = fingerTapFound { onScreen().lastOrNull { (n, _) -> n.showsText(text) && n.clickable() } }

/** The text fields on screen, top to bottom. */
private fun fields() = onScreen().filter { it.first.config.contains(SemanticsActions.SetText) }.sortedBy { it.first.positionInWindow.y }

/** Taps the index-th text field on screen (top to bottom) and types text into it, as the keyboard does. */
fun typeInto(index: Int, text: String) {
    // Tapping first focuses the field, as a finger would.
    fingerTapFound { fields().getOrNull(index) }
    // fields() is read again because the tap's frames may have recomposed the screen. It throws if
    // the index is past the last field, and SetText replaces the field's whole content.
    fields()[index].first.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    repeat(3) { frame() }
}

/**
 * Starts the app past the splash on the reading route (reading/ReadingScreen.kt), with Retrofit answering on the main
 * looper as on a device (as plans/Ui.kt does): an answer is then handled between frames, not while a screen composes.
 */
fun startApp(device: String): MainActivity {
    // The switch comes first so that Retrofit's platform is chosen before the app starts.
    retrofitOnMainLooper()
    return openApp(device)
}

/** Retrofit answers on the main looper, as on a device: it picks its callback executor once, by java.vm.name. */
fun retrofitOnMainLooper() {
    val vmName = System.getProperty("java.vm.name")
    // "Dalvik" makes Retrofit's Platform take its Android form, whose callbacks run on the main
    // looper.
    System.setProperty("java.vm.name", "Dalvik")
    // Class.forName initializes the class, so its choice is made while the property reads Dalvik;
    // the real name is put back right after.
    Class.forName("retrofit2.Platform")
    System.setProperty("java.vm.name", vmName)
}

/** An account on the stub server that its login takes (password "secret1"); its user_id. */
fun addAccount(store: Store, name: String, email: String): String {
    // nextId gives the record a fresh id, which is returned so tests can match the server's rows
    // to this account.
    val userId = store.nextId().toString()
    store.add("users", JsonObject().apply {
        addProperty("user_id", userId)
        addProperty("name", name)
        addProperty("email", email)
        addProperty("password", "secret1")
        addProperty("mobileno", "")
        addProperty("profile_image_url", "")
    })
    return userId
}
