/*
 * Opens the requests list, opens the add sheet, types a request and taps Post while holding the
 * server's store lock. This keeps the server's answer pending, so the test can see that the sheet
 * closed and the review notice shows. After the lock is released, the notice must go, the store
 * must hold the request under user 9001, and the list data and screen must show it.
 */
package com.velrovan.rsvbible.prayer

import android.provider.Settings
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.texts as windowTexts
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** Post: the add button's sheet posts a new request; the sheet closes, a review notice shows until the server answers, the server stores it and the list shows it. */
@RunWith(RobolectricTestRunner::class)
class PostRequestTest {

    @Test
    fun newRequestIsStoredAndListed() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c") // the post sends the device id
        waitFor { texts(activity).contains("Please pray for a calm week at work.") }
        // The add button is the node whose role is Button and whose content description is empty.
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
            .config[SemanticsActions.OnClick].action!!.invoke() // the floating add button
        waitFor { texts(activity).contains(activity.getString(R.string.Create_Post)) }
        // The first node that accepts SetText is the sheet's text field.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Peace for our town"))
        waitFor { nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Peace for our town" } }
        val server = TestServer.start()
        synchronized(server.store()) { // the server's answer waits while the test holds its store
            clickText(activity, activity.getString(R.string.Post))
            // The notice is read with windowTexts, while the sheet's heading is checked with
            // texts(activity).
            waitFor { windowTexts().contains("Your post is under AI review.") && !texts(activity).contains(activity.getString(R.string.Create_Post)) }
            assertTrue(windowTexts().contains("Your post is under AI review.")) // the sheet closed and the notice shows until the answer
        }
        // Once the lock is released the server answers, and the notice must go away.
        waitFor { !windowTexts().contains("Your post is under AI review.") }
        assertTrue(!windowTexts().contains("Your post is under AI review."))

        waitFor { apiprayerReqListData.any { it.post_text == "Peace for our town" } }
        val stored = server.store().find("prayer_posts") { Store.text(it, "post_text") == "Peace for our town" }
        // single() also checks that the request was stored exactly once.
        assertEquals("9001", Store.text(stored.single(), "logged_user_id"))
        assertEquals("9001", apiprayerReqListData.first { it.post_text == "Peace for our town" }.logged_user_id)
        waitFor { texts(activity).contains("Peace for our town") && !texts(activity).contains(activity.getString(R.string.Create_Post)) }
        assertTrue(texts(activity).contains("Peace for our town")) // the new request's card
    }
}
