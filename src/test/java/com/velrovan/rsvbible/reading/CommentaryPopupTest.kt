/*
 * Sets the network to Wi-Fi, opens Genesis 1, picks the second button of the bottom bar by its
 * position in the window and taps it. It then checks that notes for verses 1, 4 and 7 appear
 * together with the chips and headings that name them.
 */
package com.velrovan.rsvbible.reading

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.fingerTap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * On Genesis 1 (book 0, chapter 0, as the app asks for it) the bottom bar's commentary
 * button shows that chapter's commentary from the server, each note under the chip of its verse.
 */
@RunWith(RobolectricTestRunner::class)
class CommentaryPopupTest {

    @Test
    fun theCommentaryButtonShowsTheChaptersCommentary() {
        // Set before openAt, so the app already sees an online connection when it starts.
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!! // online over Wi-Fi
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        val activity = openAt("commentary-device", 0, 0)
        waitFor { texts().any { it.contains("Genesis 1:1") } }
        // the bottom bar's buttons, left to right: menu, commentary, audio, settings
        val height = activity.window.decorView.height.toFloat()
        // Keeping bottoms between 1 and the decor view's height drops zero-size and off-screen
        // buttons, so only the visible bar is left.
        val buttons = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInWindow.bottom in 1f..height }
        // Among the remaining buttons, those sharing the lowest bottom edge are the bar, sorted
        // left to right.
        val bar = buttons.filter { it.boundsInWindow.bottom == buttons.maxOf { b -> b.boundsInWindow.bottom } }.sortedBy { it.boundsInWindow.left }
        // Index 1 is the commentary button in the left-to-right order given above.
        fingerTap(bar[1], activity.window.decorView)

        waitFor { texts().any { it.startsWith("Note 1 on Genesis 1:1:") } }
        val shown = texts()
        // the notes are on verses 1, 4 and 7 of Genesis 1 (served as 0, 3, 6); the chips and headings show them so
        assertTrue(shown.toString(), shown.any { it.startsWith("Note 2 on Genesis 1:4:") })
        // The chips show verse numbers padded with a space on each side, so " 1 " is matched
        // exactly and is not confused with the bare "1" of the heading.
        assertTrue(shown.toString(), shown.containsAll(listOf("Genesis", "1", " 1 ", " 4 ", " 7 ")))
    }
}
