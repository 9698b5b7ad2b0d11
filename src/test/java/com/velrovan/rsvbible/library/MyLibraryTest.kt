/*
 * Starts the activity with frames paused, stores one bookmark, opens My library on tab 0, and
 * steps the clock until the tab titles exist. The delete is then driven by calling two of the
 * screen's lambdas directly. The card's delete must set the popup state to the bookmark-delete
 * alert, and the dialog's confirm must remove the bookmark and clear that state. Both lambdas
 * share the popup state and the activity's view models, so the confirm sees what the delete set.
 */
package com.velrovan.rsvbible.library

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.server.TestServer
import com.velrovan.rsvbible.view.NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x4x1
import com.velrovan.rsvbible.view.NewMyLibararyScreenNewMyLibararyScreenClosure2x4x2
import com.velrovan.rsvbible.view.topAppbar_title_list
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.Videoviewable
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.favourite_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** My library opens on its tabs; a bookmark's delete, confirmed in the library's dialog, removes it. */
@RunWith(RobolectricTestRunner::class)
class MyLibraryTest {

    @Test
    fun theLibraryOpensAndItsDeleteRemovesABookmark() {
        // While paused, frames come only as idleFor advances the main looper's clock.
        ShadowChoreographer.setPaused(true)
        TestServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
        val provider = ViewModelProvider(activity)
        val bookmarks = provider.get(Bookmark_viewModel::class.java)
        // One bookmark at 43:3:16, the only row that the tab and the delete work on.
        bookmarks.InsertBook(Bookmarks(0, 43, 3, 16, 1L, false))

        // "/0" fills {TabIndex} with 0, the first tab, whose title the check below expects to be
        // the bookmark label.
        utils.navControllerrs!!.navigate(Screen.mylib.route + "/0")
        // frames come only as the clock moves: move it until the library has composed its tab titles
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (topAppbar_title_list.isNotEmpty()) break
        }
        assertEquals(Screen.mylib.route + "/{TabIndex}", utils.navControllerrs!!.currentDestination?.route)
        // The title carries one space on each side of the string resource.
        assertEquals(" " + activity.getString(R.string.bookmark) + " ", topAppbar_title_list[0])

        // the bookmark card's delete button, then the dialog's confirm on the bookmarks tab
        val popup = mutableStateOf("")
        // The card's delete receives the first stored bookmark and reports its dialog through the
        // callback, which here writes into popup.
        NewMyLibararyScreenBookMarkListInLibararyScreenClosure2x1x4x1({ popup.value = it }, bookmarks.getAllBookList()[0])()
        assertEquals(utils.bookmarkDeleteAlert, popup.value)
        val main = provider.get(mainviewmodel::class.java)
        // selectTab 0 makes the confirm act on the bookmarks tab.
        main.selectTab.value = 0
        // The confirm takes view models from the same provider, a false state, and the popup set
        // by the delete above.
        NewMyLibararyScreenNewMyLibararyScreenClosure2x4x2(main, bookmarks, activity,
            provider.get(verseColorSaver_viewModel::class.java), provider.get(Note_viewModel::class.java),
            provider.get(calendar_note_viewModel::class.java), provider.get(favourite_viewModel::class.java),
            provider.get(wallpaperfavourite_viewmodel::class.java), provider.get(Videoviewable::class.java),
            mutableStateOf(false), popup)()
        // The only bookmark is gone and popup is back to "", which closes the dialog.
        assertTrue(bookmarks.getAllBookList().isEmpty())
        assertEquals("", popup.value)
    }
}
