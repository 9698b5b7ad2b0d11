/*
 * Window helpers for the calendar tests. shown walks every window root, dialogs first, and returns
 * the first semantics node whose text matches together with its window. nodes gathers the unmerged
 * nodes of every Compose root inside one window. tap waits for a text, touches its node in the
 * window that holds it, then idles.
 */
package com.velrovan.rsvbible.calendar

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.plans.Ui
import org.robolectric.util.ReflectionHelpers

/** The windows on screen (dialogs first), and the first node of one that shows a text matching text. */
internal fun shown(activity: MainActivity, text: (String) -> Boolean): Pair<View, SemanticsNode>? {
    // The platform's window roots are reached by reflection on WindowManagerGlobal, since no
    // public API lists them all.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    // Reversed, so the newest window, such as a dialog, is searched first. The decor view is added
    // in case it is missing; distinct keeps each view's first place.
    val windows = (ReflectionHelpers.getField<List<View>>(global, "mViews").reversed() + activity.window.decorView).distinct()
    return windows.firstNotNullOfOrNull { window ->
        nodes(window).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text(it.text) } }?.let { window to it }
    }
}

internal fun nodes(window: View): List<SemanticsNode> {
    // Recursively collects every Compose root in the view tree.
    fun compose(v: View): List<ViewRootForTest> = listOfNotNull(v as? ViewRootForTest) +
        (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { compose(g.getChildAt(it)) } }.orEmpty()
    // false asks for the unmerged tree, so each text stays on the node that holds it.
    return compose(window).flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
}

/** Taps by finger the first node on screen that shows text, once it shows. */
internal fun tap(activity: MainActivity, text: String) {
    Ui.waitFor { shown(activity) { it == text } != null }
    // The node is looked up again after the wait and tapped in its own window's coordinates.
    shown(activity) { it == text }!!.let { (window, node) -> fingerTap(node, window) }
    Ui.idle(5)
}
