/*
 * Opens the reading screen fresh, touches the verse to bring up its menu, then touches the item
 * titled for the share drawable. The sheet is recognised by either of two strings, and the shared
 * flag sharebottomimages must turn true with it. Back is then sent to the window of the last node
 * that shows one of those strings. Afterwards the flag must be false, the strings must be gone,
 * and navigation must still be on a home route with the verse visible.
 */
package com.velrovan.rsvbible.reading

import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.view.home.sharebottomimages
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The verse menu's share opens the share sheet on the reading screen; Back closes it, the reading screen stays. */
@RunWith(RobolectricTestRunner::class)
class VerseShareSheetTest {

    @Test
    fun theVerseMenusShareOpensTheShareSheet() {
        val activity = freshStart("verse-share-device")
        touch(activity, "Genesis 1:3")
        // The menu item is found by the title menuTitle gives for the share drawable; waiting for
        // it keeps the touch from landing before the menu has composed.
        waitFor { shown(menuTitle(R.drawable.share)) != null }
        touch(activity, menuTitle(R.drawable.share))
        val sheet = listOf(activity.getString(R.string.image_set), activity.getString(R.string.share_to))
        waitFor { sheet.any { shown(it) != null } }
        assertTrue(sharebottomimages.value)
        assertTrue(sheet.any { shown(it) != null })

        // Back, as the device sends it to the sheet's window (the dialog on top)
        val dialog = onScreen().last { (n, _) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in sheet } }.second
        // A Back press is a down event followed by an up event; the window sees a full key press
        // only when it gets both.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) dialog.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
        waitFor { sheet.none { shown(it) != null } }
        assertFalse(sharebottomimages.value)
        assertTrue(sheet.none { shown(it) != null })
        // The route check shows that Back closed only the sheet and did not navigate away from the
        // reading screen.
        assertTrue(utils.navControllerrs!!.currentDestination!!.route!!.startsWith("home/"))
        assertTrue(shown("Genesis 1:3") != null)
    }
}
