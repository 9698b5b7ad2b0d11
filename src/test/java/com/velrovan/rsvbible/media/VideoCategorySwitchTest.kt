/*
 * Opens the Songs and then the Stories category from the video categories screen, checking that
 * each lists only its own videos. It then reaches the favourites through the screen's heart icon
 * and opens one favourite in the favourites player. Top-bar buttons are found by position: topBar
 * lists the clickable nodes on the title's row from left to right. back is the first of them, and
 * the heart is the last. Two favourites are inserted so the player can be checked to show the
 * tapped one and not the other.
 */
package com.velrovan.rsvbible.media

import com.velrovan.rsvbible.Entity.roomEntity.VideoEntity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.images.screenNodes
import com.velrovan.rsvbible.editor.waitUntil
import com.velrovan.rsvbible.images.route
import com.velrovan.rsvbible.images.waitFor
import com.velrovan.rsvbible.images.shown
import com.velrovan.rsvbible.images.startOnline
import com.velrovan.rsvbible.images.tap
import com.velrovan.rsvbible.images.textNode
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.video.videoViewModule
import com.velrovan.rsvbible.view.utils
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the video categories screen, Songs then Stories each list their own videos; the screen's
 * heart leads to the favourite videos, whose cell opens the favourites player (videofav) on that video.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCategorySwitchTest {

    @Test
    fun eachCategoryListsItsVideosAndTheHeartLeadsToTheFavourites() {
        val activity = startOnline()
        utils.navControllerrs!!.navigate(Screen.videocategory.route)
        waitFor(Screen.videocategory.route)
        waitUntil { textNode("Songs") != null && textNode("Stories") != null }
        activity.tap(textNode("Songs")!!)
        waitFor(Screen.videoshow.route)
        waitUntil { textNode("Songs video 1") != null }
        assertNotNull(textNode("Songs video 1"))

        // The back button is the leftmost tappable node on the Songs title bar.
        activity.tap(back("Songs"))
        waitFor(Screen.videocategory.route)
        activity.tap(textNode("Stories")!!)
        waitFor(Screen.videoshow.route)
        waitUntil { textNode("Stories video 1") != null }
        assertNotNull(textNode("Stories video 1"))
        // Songs video 1 is gone, so the Stories list replaced the Songs one rather than adding to
        // it.
        assertNull(textNode("Songs video 1"))

        // The VideoEntity's second argument is the id that checkvideo is queried with.
        videoViewModule!!.Insertvideo(VideoEntity(0, "302", "", "Stories video 2", "", "", "00:02"))
        // This waits for 302 to be stored before adding 303, so both favourites exist when the
        // list is opened.
        waitUntil { videoViewModule!!.checkvideo("302") }
        videoViewModule!!.Insertvideo(VideoEntity(0, "303", "", "Stories video 3", "", "", "00:03"))
        activity.tap(back("Stories"))
        waitFor(Screen.videocategory.route)
        // The heart is the rightmost tappable node on the Videos title bar.
        activity.tap(topBar(activity.getString(R.string.videos)).last()) // the heart
        waitFor(Screen.mylib.route)
        waitUntil { textNode("Stories video 2") != null }
        activity.tap(textNode("Stories video 2")!!)
        waitFor(Screen.videofav.route)
        assertEquals("videofav /{videoimage} /{id}", route())
        assertNotNull(textNode("Stories video 2")) // the player's title: the tapped video, not the other favourite
        assertNull(textNode("Stories video 3"))
    }

    /** The tappable nodes of the top bar that shows this title, left to right. */
    private fun topBar(title: String) = textNode(title)!!.boundsInRoot.let { bar ->
        screenNodes().filter { it.config.contains(SemanticsActions.OnClick) && it.shown() && it.boundsInRoot.center.y in bar.top..bar.bottom }
            .sortedBy { it.boundsInRoot.left }
    }

    private fun back(title: String) = topBar(title).first()
}
