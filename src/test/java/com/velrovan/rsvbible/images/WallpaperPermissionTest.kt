/*
 * Checks the refused-permission path on the wallpaper download screen, and holds
 * assertAllowOpensTheAppSettings, which the favourites permission test also uses. That helper
 * looks in the latest shown dialog's own window, because screenNodes never sees dialogs. It taps
 * Allow by finger, reads the started activities for the settings page, then waits for the dialog
 * to close.
 */
package com.velrovan.rsvbible.images

import android.Manifest
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.editor.idle
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.fingerTap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Download a wallpaper: when the image permission was refused before, the download screen's
 * download button (WallpaperDownloadWallpaperdownloadIUIClosure5x4x1x1x3) explains it in a dialog
 * (SimpleAlertDialog1's closure 2x1) whose Allow opens the app's settings page.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperPermissionTest {

    @Test
    fun refusedPermissionLeadsToTheAppSettings() {
        val activity = startOnline()
        // The flag is set before any tap, so the first tap on download already finds the
        // permission marked as refused before.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true)
        val download = openWallpaperDownload(activity)
        activity.tap(download)
        assertAllowOpensTheAppSettings(activity)
    }
}

/** The top dialog's Allow, tapped by finger, opens the app's details page in the system settings and closes the dialog. */
fun assertAllowOpensTheAppSettings(activity: MainActivity) {
    val allowText = activity.getString(R.string.allow)
    // Only a dialog that is still showing counts, so this returns null once the dialog is
    // dismissed, and the final wait relies on that.
    fun window(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
    // The dialog's view tree may hold more than one Compose root, so every root is searched and
    // their merged nodes are joined.
    fun allow(): SemanticsNode? = window()?.let { rootsIn(it) }.orEmpty().flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .firstOrNull { n -> n.config.contains(SemanticsActions.OnClick) && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == allowText } }
    waitUntil { allow() != null }
    // The tap is sent to the dialog's decor view, because the Allow button is not in the
    // activity's window.
    fingerTap(allow() ?: throw AssertionError("no dialog with $allowText"), window()!!)
    repeat(3) { idle() }
    // Started intents are drained in order until one carries the app details settings action, and
    // earlier ones are skipped. If none is found the result is null, and the next check fails.
    val started = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
    // The data must be this app's package URI, so the page opened is the app's own details.
    assertEquals("package:" + activity.packageName, started?.dataString)
    waitUntil { allow() == null }
    assertNull(allow())
}

/**
 * Walks the view tree level by level, stopping at the first level with no children, and keeps
 * every view that is a Compose root, including the starting view itself.
 */
private fun rootsIn(view: View): List<ViewRootForTest> = generateSequence(listOf(view)) { level ->
    level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.takeIf { it.isNotEmpty() }
}.flatten().filterIsInstance<ViewRootForTest>().toList()
