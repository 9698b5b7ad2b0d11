/*
 * Starts the app fresh, with the stub server holding one account, and opens a verse menu by
 * touching Genesis 1:3. It scrolls the menu row until the Verse comment item is fully on screen.
 * On the comment route, a post while logged out must bring up the login form. After logging in, a
 * second post must store exactly one comment with that text under the account's user id.
 */
package com.velrovan.rsvbible.versecomment

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.library.addAccount
import com.velrovan.rsvbible.library.describe
import com.velrovan.rsvbible.library.fingerTapFound
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.library.retrofitOnMainLooper
import com.velrovan.rsvbible.library.shows
import com.velrovan.rsvbible.library.typeInto
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.freshStart
import com.velrovan.rsvbible.reading.menuTitle
import com.velrovan.rsvbible.reading.shown
import com.velrovan.rsvbible.reading.touch
import com.velrovan.rsvbible.reading.waitAtRest
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store.text

/** A verse comment sent while logged out asks for a login on the comment screen; after it the comment is posted. */
@RunWith(RobolectricTestRunner::class)
class VerseCommentLoginTest {

    @Test
    fun aCommentSentLoggedOutIsPostedAfterTheLogin() {
        retrofitOnMainLooper()
        val activity = freshStart("comment-login-device")
        val store = TestServer.start().store()
        val userId = addAccount(store, "Naomi", "naomi@example.com")
        touch(activity, "Genesis 1:3")
        val comment = menuTitle(R.drawable.comment)
        repeat(3) { // the menu's row scrolls sideways to its Verse comment, and comes to rest
            // An item counts as fully shown when its visible width is within half a pixel of its
            // own width. Up to three scrolls of 80 px are tried.
            if (shown(comment)?.let { it.boundsInWindow.width >= it.size.width - 0.5f } != true) {
                // Scrolls the nearest ancestor of the Verse report item that can scroll, then
                // waits for the row to rest before measuring again.
                generateSequence(shown(menuTitle(R.drawable.verse_report))) { it.parent }.first { it.config.contains(SemanticsActions.ScrollBy) }
                    .config[SemanticsActions.ScrollBy].action!!.invoke(80f, 0f)
                waitAtRest(menuTitle(R.drawable.verse_report))
            }
        }
        touch(activity, comment)
        waitFor { utils.navControllerrs!!.currentDestination?.route?.startsWith(Screen.commentview.route) == true }
        // Gives the last on-screen node whose content description contains "post icon", or null
        // while the bar is hidden.
        val post = { onScreen().lastOrNull { (n, _) -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("post icon") } }
        // The count restarts whenever the icon is missing, so the bar must stay for 5 frames in a
        // row before the wait passes.
        val postShown = { // the comment bar hides while the screen loads its list: shown for 5 frames running
            var frames = 0
            waitFor { (if (post() != null) ++frames else 0.also { frames = 0 }) >= 5 }
        }
        postShown()
        typeInto(0, "Light, and it was good")
        fingerTapFound(post)
        waitFor { shows(activity.getString(R.string.login_in)) }
        // On the login form, field 0 takes the email and field 1 the password.
        typeInto(0, "naomi@example.com")
        typeInto(1, "secret1")
        fingerTapText(activity.getString(R.string.login_in))
        postShown() // the screen loads its list again for the account
        // The login must leave the user on the comment route; describe() supplies the failure
        // message.
        assertEquals(describe(), true, utils.navControllerrs!!.currentDestination?.route?.startsWith(Screen.commentview.route))

        fingerTapFound(post) // the comment still typed, now sent as the logged-in user
        // Matches both the text and the account's user id.
        val posted = { store.find("comments") { text(it, "command_text") == "Light, and it was good" && text(it, "logged_user_id") == userId } }
        waitFor { posted().isNotEmpty() }
        // Exactly one, so the logged-out tap must not have stored a copy as well.
        assertEquals(1, posted().size)
    }
}
