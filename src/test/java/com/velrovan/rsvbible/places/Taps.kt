/*
 * Finds and taps Compose nodes across every window the app has open, including popups and dialogs,
 * not just the activity's own view tree. `windowRoots` lists the window roots, `find` searches
 * them top-most first, and both `tap` overloads build on `find`. When the match is absent or off
 * screen, `tap` scrolls and retries, letting frames run between steps so the tree can recompose.
 * It gives up after twenty rounds.
 */
package com.velrovan.rsvbible.places

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.fingerTap
import com.velrovan.rsvbible.plans.Ui
import com.velrovan.rsvbible.talk.nodes

/** The root view of each window on screen, top-most first: popups and dialogs, then the activity's. */
@Suppress("UNCHECKED_CAST")
fun windowRoots(activity: Activity): List<View> {
    // WindowManagerGlobal is a hidden platform class, so it is reached by reflection through its
    // static getInstance.
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    // mViews holds the root view of each window the process has added, in the order they were
    // added.
    val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    // Reversing puts the newest window first. The decor view is appended so the activity's root is
    // always searched, and distinct drops it if mViews already held it.
    return (windows.reversed() + activity.window.decorView).distinct()
}

/** The first node that matches, in the top-most window that has one, with that window's root view. */
fun find(activity: Activity, match: (SemanticsNode) -> Boolean): Pair<SemanticsNode, View>? =
    windowRoots(activity).firstNotNullOfOrNull { root -> nodes(root).firstOrNull(match)?.let { it to root } }

/**
 * A node matches when any entry of its Text property equals the string exactly; a node with no
 * Text property never matches.
 */
fun hasText(text: String): (SemanticsNode) -> Boolean = { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

/** Taps, as a finger does, the node that shows text, then lets a few frames run. */
fun tap(activity: Activity, text: String) = tap(activity, hasText(text))

/**
 * Taps, as a finger does, the first node that matches, then lets a few frames run. A node that lies (partly) outside
 * its window is first scrolled into it, through the scrolling container that holds it; while none matches, the
 * tallest list of the top-most window scrolls on (a lazy list composes only the rows it shows).
 */
fun tap(activity: Activity, match: (SemanticsNode) -> Boolean) {
    // Each round either scrolls once or taps and returns, so twenty rounds bound the number of
    // scrolls.
    repeat(20) {
        val found = find(activity, match)
        if (found == null) {
            // The first window, top-most first, that holds any scrollable node supplies its
            // tallest one; if no window has one, the search fails at once.
            val list = windowRoots(activity).firstNotNullOfOrNull { root ->
                nodes(root).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.maxByOrNull { it.size.height }
            } ?: throw AssertionError("no node to tap")
            // Scrolling down by half the list's height brings rows not yet composed into view. A
            // list 1000 px tall moves 500 px per round.
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, list.size.height / 2f)
            Ui.idle(10) // a tap while the list still moves only stops it
            // This ends only the current round, so the search runs again after the scroll.
            return@repeat
        }
        val (node, root) = found
        val top = node.positionInWindow.y
        val bottom = top + node.size.height
        // The nearest ancestor with a ScrollBy action is the container that can move this node.
        val scroller = generateSequence(node.parent) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // A node fully inside its window is tapped as it stands. So is a node with no scrolling
        // ancestor, since nothing could move it.
        if ((top >= 0 && bottom <= root.height) || scroller == null) {
            fingerTap(node, root)
            Ui.idle(5)
            return
        }
        // When the node's top is above the window, the scroll is by that negative top and moves
        // content down into view. Otherwise it is by the overflow: a bottom at 2600 in a root 2400
        // tall scrolls by 200.
        scroller.config[SemanticsActions.ScrollBy].action!!.invoke(0f, if (top < 0) top else bottom - root.height)
        Ui.idle(10)
    }
    // This is reached only when twenty rounds pass without a tap.
    throw AssertionError("no node to tap")
}
