/*
 * Reads mainViewModel.selectTab and sends the delete to one view model. It uses file-level
 * selection values: mylibrary_booknum, mylibrary_chapternum, mylibrary_versenum, libraryImageId
 * and the calendar_note date fields, which must already hold the chosen item before invoke runs.
 * Tabs 0 to 2 delete verse items. Tabs 3, 5 and 6 delete by libraryImageId, with no remote call.
 * Every path ends by emptying commonPopupText.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.view.home.deleteDatasApi
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.HighLightEvent
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.Videoviewable
import com.velrovan.rsvbible.viewModel.calendar_note_viewModel
import com.velrovan.rsvbible.viewModel.favourite_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import com.velrovan.rsvbible.viewModel.wallpaperfavourite_viewmodel

// Deletes the selected library item of the current tab; for a signed-in user the deletion is also sent through deleteDatasApi.
internal class NewMyLibararyScreenNewMyLibararyScreenClosure2x4x2(private val mainViewModel: mainviewmodel, private val bookmarkViewModel: Bookmark_viewModel, private val mainActivity: MainActivity, private val verseColorChanger: verseColorSaver_viewModel, private val noteViewModel: Note_viewModel, private val calendarNoteViewModel: calendar_note_viewModel, private val favouriteViewModel: favourite_viewModel, private val favouriteWallpaperViewModel: wallpaperfavourite_viewmodel, private val videoViewModel: Videoviewable, private val showSnacBar: MutableState<Boolean>, private val commonPopupText: MutableState<String>) : () -> Unit {
    override fun invoke() {
        // Tab 4, or any value outside 0 to 3, 5 and 6, matches no branch and deletes nothing; only
        // the popup text is cleared below.
        val tab = mainViewModel.selectTab.value
        when (tab) {
            0 -> {
                // The local bookmark is removed first, whether or not a remote delete follows or
                // succeeds.
                bookmarkViewModel.deleteBookmark(mylibrary_booknum, mylibrary_chapternum, mylibrary_versenum)
                // A null or empty stored user_id skips the remote delete, so the item is removed
                // only locally.
                var string = utils.sharedHelper.getString(mainActivity, "user_id")
                if (string != null && string.isNotEmpty()) {
                    // The remote delete sends the code "2" for this tab, the stored
                    // GLOBAL_APP_VERSION_ID and the verse position, all as strings. The trailing
                    // lambda raises showSnacBar whenever deleteDatasApi calls it.
                    deleteDatasApi(
                        mainActivity,
                        "2",
                        utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                        mylibrary_booknum.toString(),
                        mylibrary_chapternum.toString(), mylibrary_versenum.toString(),
                        utils.sharedHelper.getString(mainActivity, "user_id")!!, { showSnacBar.value = true }
                    )
                }
            }

            1 -> {
                // Highlights are removed through an event rather than a direct call, keyed by the
                // same book, chapter and verse.
                verseColorChanger.onEvent(
                    HighLightEvent.DeleteHighLightColor(
                        mylibrary_booknum, mylibrary_chapternum, mylibrary_versenum
                    )
                )

                var string = utils.sharedHelper.getString(mainActivity, "user_id")
                if (string != null && string.isNotEmpty()) {
                    // This is the same remote delete as the bookmark tab, but it sends the code
                    // "4".
                    deleteDatasApi(
                        mainActivity,
                        "4",
                        utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                        mylibrary_booknum.toString(),
                        mylibrary_chapternum.toString(), mylibrary_versenum.toString(),
                        utils.sharedHelper.getString(mainActivity, "user_id")!!, { showSnacBar.value = true }
                    )
                }

            }

            2 -> {
                // flagNotes picks the note kind: 0 means a verse note and any other value means a
                // calendar note. For example, flagNotes = 1 deletes by calendar_note_date,
                // calendar_note_month and calendar_note_year, with no remote call.
                if (flagNotes == 0) {
                    noteViewModel.deleteNote(
                        mylibrary_booknum, mylibrary_chapternum, mylibrary_versenum
                    )
                    var string = utils.sharedHelper.getString(mainActivity, "user_id")
                    if (string != null && string.isNotEmpty()) {
                        // Verse notes send the remote code "3".
                        deleteDatasApi(
                            mainActivity,
                            "3",
                            utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                            mylibrary_booknum.toString(),
                            mylibrary_chapternum.toString(), mylibrary_versenum.toString(),
                            utils.sharedHelper.getString(mainActivity, "user_id")!!, { showSnacBar.value = true }
                        )
                    }
                }
                else{
                    calendarNoteViewModel.delete_note(
                        calendar_note_date,
                        calendar_note_month,
                        calendar_note_year
                    )
                }
                commonPopupText.value = ""
            }
            3 ->{
                // A null or empty libraryImageId skips the deletion for tabs 3, 5 and 6 alike,
                // leaving only the popup reset.
                if(!libraryImageId.isNullOrEmpty()) {
                    favouriteViewModel.deleteimage(
                        libraryImageId
                    )


                }}

            5 ->{
                if(!libraryImageId.isNullOrEmpty()) {
                    favouriteWallpaperViewModel.deleteimage(
                        libraryImageId
                    )


                }}
            // Videos are also found by libraryImageId.
            6 ->{
                if(!libraryImageId.isNullOrEmpty()) {
                    videoViewModel.deletevideo(
                        libraryImageId
                    )


                }}



        }
        // This runs after every branch, so the popup closes even when nothing was deleted.
        commonPopupText.value = ""
    }
}
