/*
 * Creates a stub account and stores two bookmarks on the device. It then logs in from the Settings
 * row that leads to the login route, chooses to keep the device's library, and proceeds. The
 * server's library records for that user with save_status 1 must then be exactly those two
 * bookmarks.
 */
package com.velrovan.rsvbible.library

import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.SettingFeatureList
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.Store

/** With bookmarks on the device, a login from Settings > User Account offers the sync; keeping the device's library uploads it. */
@RunWith(RobolectricTestRunner::class)
class SettingsLoginSyncTest {

    @Test
    fun aLoginFromSettingsOffersTheSyncAndUploadsTheBookmarks() {
        val activity = startApp("sync-device")
        val store = TestServer.start().store()
        // The login below uses secret1, the password addAccount gives every account.
        val userId = addAccount(store, "Gus", "gus@example.com")
        val bookmarks = ViewModelProvider(activity)[Bookmark_viewModel::class.java]
        // Two bookmarks, 43:2:15 and 0:0:0, both expected on the server afterwards.
        bookmarks.InsertBook(Bookmarks(1, 43, 2, 15, 1L, false))
        bookmarks.InsertBook(Bookmarks(2, 0, 0, 0, 2L, false))

        utils.navControllerrs!!.navigate(Screen.newSettingScreen.route)
        waitFor { SettingFeatureList.isNotEmpty() }
        // The row is found in SettingFeatureList by its route, so its title comes from the same
        // list the screen shows.
        fingerTapText(SettingFeatureList.first { it.Screen == Screen.loginscreen.route }.titleName)
        waitFor { shows(activity.getString(R.string.login_in)) }
        typeInto(0, "gus@example.com")
        typeInto(1, "secret1")
        fingerTapText(activity.getString(R.string.login_in))
        // The guest_account option appearing means the sync choice was offered, and the route
        // check below shows the login returned to Settings.
        waitFor { shows(activity.getString(R.string.guest_account)) }
        assertEquals(Screen.newSettingScreen.route, utils.navControllerrs!!.currentDestination?.route)

        fingerTapText(activity.getString(R.string.guest_account)) // keep this device's library
        fingerTapFound { onScreen().last { it.first.config.contains(SemanticsActions.OnClick) } } // Proceed, the dialog's last control
        // This is a lambda, so each call queries the store again while waiting.
        val uploaded = { store.find("library") { Store.text(it, "user_id") == userId && Store.text(it, "save_status") == "1" } }
        waitFor { uploaded().size == 2 }
        // The rows are compared as a set, so the upload order does not matter.
        assertEquals(setOf("43/2/15", "0/0/0"), uploaded().map { Store.text(it, "book_num") + "/" + Store.text(it, "chapter_num") + "/" + Store.text(it, "verse_num") }.toSet())
        // The choice has closed.
        assertEquals(false, shows(activity.getString(R.string.guest_account)))
    }
}
