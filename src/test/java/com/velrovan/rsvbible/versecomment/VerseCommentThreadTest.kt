package com.velrovan.rsvbible.versecomment

import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.library.describe
import com.velrovan.rsvbible.library.fingerTapText
import com.velrovan.rsvbible.library.onScreen
import com.velrovan.rsvbible.library.shows
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.prayer.appId
import com.velrovan.rsvbible.prayer.openPrayerRoute
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.prayerVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a verse's comments, the replies under a comment's reply open under that reply only, not under the same-place reply of another open comment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp") // tall enough that both comments are composed whole
class VerseCommentThreadTest {

    @Test
    fun aNestedThreadOpensUnderItsOwnCommentOnly() {
        val activity = openPrayerRoute(Screen.Requestview.route)
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c") // the screen sends the device id
        val vm = ViewModelProvider(activity)[prayerVM::class.java]
        val app = appId(activity)
        // two comments on a verse; the first one's reply (by member 9001) has a reply of its own
        val first = vm.putcomment(app, "9002", "1", "2", "3", "The first thread", "").execute().body()!!.data.command_id.toString()
        val reply = vm.putreply(app, "9001", "1", "2", "3", first, "", "Under the first").execute().body()!!.data.reply_id.toString()
        vm.putreply(app, "9002", "1", "2", "3", first, reply, "Nested under the first").execute()
        val second = vm.putcomment(app, "9002", "1", "2", "3", "The second thread", "").execute().body()!!.data.command_id.toString()
        vm.putreply(app, "9002", "1", "2", "3", second, "", "Under the second").execute()
        utils.navControllerrs!!.navigate(Screen.commentview.route + "/1/2/3")
        waitFor { shows("The second thread") }

        fingerTapText("View 1 replies")
        fingerTapText("View 1 replies") // both comments show their replies
        fingerTapText("View more replies") // under the first comment's reply, the one with replies of its own
        waitFor { shows("Nested under the first") }
        assertEquals(describe(), 1, onScreen().count { (n, _) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Nested under the first" } })
    }
}
