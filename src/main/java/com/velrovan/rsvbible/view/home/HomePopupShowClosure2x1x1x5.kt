/*
 * Deletes the note on the currently selected verse, given by the shared book, chapter and verse
 * values, locally and, for a signed-in user, on the server. It then signals the home view model
 * with UpDateNotes, drops the popup banner ad and recolours the note icon. The popup handler gets
 * an empty event before and after this work.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.graphics.Color
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Note_viewModel

class HomePopupShowClosure2x1x1x5(
    private val mainActivity: MainActivity,
    private val notePopupEventHandler: (String) -> Unit,
    private val noter: Note_viewModel,
    private val showSnacBarShow: () -> Unit,
    private val homeViewmodelObj: homeViewmodel,
    private val darkmode: Boolean
) : () -> Unit {

    override fun invoke() {
        notespopupText = mainActivity.resources.getString(R.string.note_deleted)
        adchanger.value = false
        notePopupEventHandler("")
        // The book, chapter and verse state must already point at the target verse when invoke
        // runs.
        noter.deleteNote(utils.booknum.value, chapernum.intValue, verseIndex.intValue)
        // Signed-in users also get the note removed on the server
        if (!(utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty())) {
            val globalInfoID :String =
                utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString()
            deleteDatasApi(
                mainActivity,
                "3",
                globalInfoID,
                "${utils.booknum.value}",
                "${chapernum.intValue}",
                "${verseIndex.intValue}",
                utils.sharedHelper.getString(
                    mainActivity, "user_id"
                )!!, showSnacBarShow
            )
        }
        // Resetting first makes the value change even when it already held UpDateNotes.
        homeViewmodelObj.commonpopupvariable = ""
        homeViewmodelObj.commonpopupvariable = "UpDateNotes"
        adView_BannerAds_popup = null
        // Checked after deletion: red only if a note is still found, else white in dark mode and
        // black otherwise.
        colorforNoteUpdateIcon =
            if (noter.NoteChecker(
                    utils.booknum.value,
                    chapernum.intValue,
                    verseIndex.intValue
                )
            )
                Color.Red
            else if (darkmode) Color.White else Color.Black

        notePopupEventHandler("")
    }
}
