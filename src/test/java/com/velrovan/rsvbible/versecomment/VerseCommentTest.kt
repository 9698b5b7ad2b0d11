/*
 * Opens the app on the prayer request route and posts a comment for verse 1/1/1 straight through
 * prayerVM. It then opens the commentview route for that verse and waits until the shared
 * apigetcommentListData holds the comment. Next it runs the send button's click closure directly,
 * with the typed text "Amen to that", and waits for the new comment to head the list under the
 * stored user name.
 */
package com.velrovan.rsvbible.versecomment

import android.provider.Settings
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.prayer.appId
import com.velrovan.rsvbible.prayer.openPrayerRoute
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.view.versecomment.CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x3x1x2
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The commentview route lists a verse's comments from the server, and its send button posts a new one. */
@RunWith(RobolectricTestRunner::class)
class VerseCommentTest {

    @Test
    fun listsAndPostsVerseComments() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        utils.sharedHelper.putString(activity, "user_name", "Ruth")
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c") // the screen sends the device id
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        // The server answers result "1" when the comment is stored.
        assertEquals("1", vm.putcomment(appId(activity), "9002", "1", "1", "1", "Light on the first day", "").execute().body()!!.result)
        // The three path parts match the 1, 1, 1 passed to putcomment above.
        utils.navControllerrs!!.navigate(Screen.commentview.route + "/1/1/1")
        waitFor { apigetcommentListData.any { it.command_text == "Light on the first day" } }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) // a few frames draw the rows

        val loader = mutableStateOf(true)
        // The first argument runs whatever block it is handed at once. The rest are the screen's
        // states and the ids, passed fresh here.
        CommentviewCommentviewUICommentComponentClosure1x1x2x6x1x2x3x1x2(
            { it() }, activity, mutableStateOf("Amen to that"), AtomicReference(loader),
            AtomicReference(mutableStateOf("")), AtomicReference(mutableStateOf("")),
            appId(activity), "9001", "1", "1", "1", mutableStateOf(0), mutableStateOf(0)
        ).invoke()
        // The sent comment must come first in the list, at index 0.
        waitFor { loader.value && apigetcommentListData.firstOrNull()?.command_text == "Amen to that" }
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // The name must match the user_name stored above.
        assertEquals("Ruth", apigetcommentListData[0].name)
    }
}
