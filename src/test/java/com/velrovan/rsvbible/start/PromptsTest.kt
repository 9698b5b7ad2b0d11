/*
 * Checks two start-up prompts by calling their handlers and tapping their nodes. In the first
 * test, the update dialog's skip closure must close the dialog, count one skip and store a
 * timestamp. Its update closure must close the dialog again without adding a skip and open
 * utils.appurl with ACTION_VIEW. In the second test, OpenBlockPopup must show the blocked-app
 * screen only after ISBLOCKED is stored as 1, and its download button must open the link stored
 * under IS_BLOCKAPP_APPLINK.
 */
package com.velrovan.rsvbible.start

import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.isBlockedpopup
import com.velrovan.rsvbible.talk.nodes
import com.velrovan.rsvbible.talk.texts
import com.velrovan.rsvbible.view.AppupdateViewAppUpdateDesginClosure2x1x1x1x1
import com.velrovan.rsvbible.view.AppupdateViewAppUpdateDesginClosure2x1x1x1x2
import com.velrovan.rsvbible.view.splashscreens.OpenBlockPopup
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The update dialog's buttons and the blocked-app screen. */
@RunWith(RobolectricTestRunner::class)
class PromptsTest {

    @Test
    fun updateDialogSkipCountsASkipAndUpdateOpensTheStore() {
        val activity = startApp()
        val open = mutableStateOf(true)

        // The first closure is the skip action: it closes the dialog through open and records the
        // skip.
        AppupdateViewAppUpdateDesginClosure2x1x1x1x1(activity, open)()
        assertFalse(open.value)
        assertEquals(1, utils.sharedHelper.getInt(activity, "UpdateSkipCount"))
        // A stored timestamp above zero shows that the skip time was written.
        assertTrue(utils.sharedHelper.getLong(activity, "UpdateTimeStamp") > 0)

        open.value = true
        // The second closure is the update action. The count staying at 1 shows it does not count
        // a skip.
        AppupdateViewAppUpdateDesginClosure2x1x1x1x2(activity, open)()
        assertFalse(open.value)
        assertEquals(1, utils.sharedHelper.getInt(activity, "UpdateSkipCount"))
        // nextStartedActivity is the intent the closure started, which must view the app's store
        // url.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(utils.appurl, store.dataString)
    }

    @Test
    fun blockedAppShowsOnlyWhenFlaggedAndItsButtonOpensTheOtherApp() {
        // With the choreographer paused, composition moves only when the looper is idled, so the
        // waits below decide when the popup is laid out.
        ShadowChoreographer.setPaused(true)
        val activity = startApp() // the splash's app info stores the other app's details, not blocked
        // The flag is reset first, so the next check sees only what OpenBlockPopup sets.
        isBlockedpopup = false
        OpenBlockPopup(activity)
        // With no ISBLOCKED value of 1 stored, the popup flag stays false.
        assertFalse(isBlockedpopup)

        // Storing 1 under ISBLOCKED is what turns the popup on.
        utils.sharedHelper.putString(activity, "ISBLOCKED", "1")
        OpenBlockPopup(activity)
        assertTrue(isBlockedpopup)
        // The description was stored during the start, and !! fails the test if it was not.
        val description = utils.sharedHelper.getString(activity, "IS_BLOCKAPP_SHORT_DESCRIPTION")!!
        // Waits until the description shows among the window's texts.
        waitFor { description in texts(activity.window.decorView) }
        repeat(5) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) } // a few frames more: the button is laid out

        val download = activity.getString(R.string.download_now)
        // The node that shows the download text and has a click action is clicked directly.
        nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == download } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened url must be the stored app link.
        assertEquals(utils.sharedHelper.getString(activity, "IS_BLOCKAPP_APPLINK"), opened.dataString)
    }
}
