/*
 * Robolectric test linking the music setting to the reading screen. Before the app starts it
 * stores a chosen downloaded file name, the music switch and a user id. It then opens Genesis
 * 1:3's menu, opens the verse report form and closes it. After the close the shared
 * utils.BM_exoPlayer must be set to play, and its current item's URI must end in the stored file
 * name. Navigating on to the music screen must then clear playWhenReady.
 */
package com.velrovan.rsvbible.settings

import androidx.compose.ui.semantics.SemanticsActions
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.freshStart
import com.velrovan.rsvbible.reading.menuTitle
import com.velrovan.rsvbible.reading.shown
import com.velrovan.rsvbible.reading.touch
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * With a downloaded track chosen and the music switch on, the reading screen plays that track where the code
 * resumes the music (the verse report's close, after its open paused it), and leaving the reading screen pauses it.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundMusicReadingTest {

    @Test
    fun theChosenTrackPlaysWhileReading() {
        val app = RuntimeEnvironment.getApplication()
        // These preferences are written before freshStart, so they are already in place when the
        // app starts.
        utils.sharedHelper.putString(app, "bm_music", "2_Evening Calm.mp3") // as the music screen stores a choice
        utils.sharedHelper.putBoolean(app, "BACKGROUND_MUSIC", true)
        utils.sharedHelper.putString(app, "user_id", "9001") // reporting needs a signed-in user
        val activity = freshStart("music-reading-device")
        // Touching the verse opens its menu, whose verse-report entry is found by the title paired
        // with the verse_report drawable.
        touch(activity, "Genesis 1:3")
        waitFor { shown(menuTitle(R.drawable.verse_report)) != null }
        touch(activity, menuTitle(R.drawable.verse_report))
        val title = activity.getString(R.string.verse_report)
        waitFor { shown(title) != null }
        // The close is taken as the first clickable child of the node that shows the form's title.
        touch(activity, shown(title)!!.children.first { it.config.contains(SemanticsActions.OnClick) }) // the form's close
        val player = utils.BM_exoPlayer
        // Comparing with true also fails when the player is still null.
        assertTrue(player?.playWhenReady == true)
        // Only the URI's last path segment is compared, so the check holds wherever the downloaded
        // file lives, as long as its name matches.
        assertEquals("2_Evening Calm.mp3", player!!.currentMediaItem!!.localConfiguration!!.uri.lastPathSegment)

        utils.navControllerrs!!.navigate(Screen.Background_music.route)
        // waitFor returns as soon as playWhenReady turns false, and the assertion after it repeats
        // the check for the failure message.
        waitFor { !player.playWhenReady }
        assertFalse(player.playWhenReady)
    }
}
