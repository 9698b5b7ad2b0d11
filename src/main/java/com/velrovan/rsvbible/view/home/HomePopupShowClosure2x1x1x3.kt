/*
 * Save action for the note popup, run with the text that was entered. Blank text only shows a
 * toast. Otherwise the note for the verse addressed by utils.booknum, chapernum and verseIndex is
 * updated if NoteChecker finds one, or inserted as a new NoteEntity. In either case the change is
 * also sent to LoginApis when a user_id is stored. Each save branch then sets the popup message,
 * resets commonpopupvariable, adchanger and the popup banner ad, and recolours the note icon from
 * a fresh NoteChecker call. Every path ends by passing an empty string to notePopupEventHandler.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.loginscreen.LoginApis
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Note_viewModel

import java.util.Calendar

internal class HomePopupShowClosure2x1x1x3 : Function0<Unit> {

    /**
     * Stored untrimmed; every write and API call uses note.trim(), so surrounding whitespace is
     * never saved or sent.
     */
    private val note: String
    private val mainActivity: MainActivity
    private val noter: Note_viewModel
    private val loginApisObj: LoginApis
    private val showSnacBarShow: Function0<Unit>
    private val homeViewmodelObj: homeViewmodel
    private val darkmode: Boolean
    private val notePopupEventHandler: Function1<String, Unit>

    constructor(
        note: String,
        mainActivity: MainActivity,
        noter: Note_viewModel,
        loginApisObj: LoginApis,
        showSnacBarShow: Function0<Unit>,
        homeViewmodelObj: homeViewmodel,
        darkmode: Boolean,
        notePopupEventHandler: Function1<String, Unit>
    ) {
        this.note = note
        this.mainActivity = mainActivity
        this.noter = noter
        this.loginApisObj = loginApisObj
        this.showSnacBarShow = showSnacBarShow
        this.homeViewmodelObj = homeViewmodelObj
        this.darkmode = darkmode
        this.notePopupEventHandler = notePopupEventHandler
    }

    override fun invoke() {

        // Whitespace-only input such as "   " is rejected here: a toast appears and nothing is
        // stored or sent.
        if (note.isEmpty() || note.isBlank()) {

            utils.ToastMessage(mainActivity,
                mainActivity.resources.getString(R.string.please_enter_something))

        } else {

            // Taken once, so the entity's time and the updateNote time come from the same instant.
            val calNow = Calendar.getInstance()

            val noteentity = NoteEntity(
                0,
                utils.booknum.value,
                chapernum.intValue,
                verseIndex.intValue,
                note.trim(),
                calNow.timeInMillis,
                checkForInternet(mainActivity)
            )

            // True means a note already exists for this book, chapter and verse, and it is
            // overwritten in place; false inserts noteentity.
            if (noter.NoteChecker(utils.booknum.value, chapernum.intValue, verseIndex.intValue)) {

                noter.updateNote(
                    utils.booknum.value,
                    chapernum.intValue,
                    verseIndex.intValue,
                    note.trim(),
                    calNow.timeInMillis
                )

                // Remote sync needs a stored, non-empty user_id; null or "" keeps the change
                // local, and the ?: "" below only satisfies the non-null parameter.
                if (!utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) {

                    // The Long version id and the numeric verse address are sent as decimal
                    // strings, for example book 1, chapter 3, verse 16 become "1", "3", "16".
                    loginApisObj.updateNoteApi(
                        mainActivity,
                        utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                        utils.booknum.value.toString(),
                        chapernum.intValue.toString(),
                        verseIndex.intValue.toString(),
                        note.trim(),
                        utils.sharedHelper.getString(mainActivity, "user_id") ?: "",
                        showSnacBarShow
                    )
                }

                notespopupText =
                    mainActivity.resources.getString(R.string.notesupdated)

                // Assigning "" first makes the value change even when it already holds
                // "UpDateNotes" from an earlier save.
                homeViewmodelObj.commonpopupvariable = ""
                adchanger.value = false
                homeViewmodelObj.commonpopupvariable = "UpDateNotes"

                adView_BannerAds_popup = null

                // Recomputed after the write: Red when NoteChecker finds a note for the verse,
                // otherwise White in dark mode and Black in light mode.
                colorforNoteUpdateIcon =
                    if (noter.NoteChecker(
                            utils.booknum.value,
                            chapernum.intValue,
                            verseIndex.intValue
                        )
                    ) {
                        Color.Red
                    } else if (darkmode) {
                        Color.White
                    } else {
                        Color.Black
                    }

            } else {

                notespopupText =
                    mainActivity.resources.getString(R.string.notesaved)

                // The note is inserted locally before the remote call, so it exists even when no
                // user_id is stored.
                noter.InsertNote(noteentity)

                if (!utils.sharedHelper.getString(mainActivity, "user_id").isNullOrEmpty()) {

                    // Sends the inserted entity's Note text; showSnacBarShow is wrapped in a new
                    // lambda here instead of being passed directly.
                    loginApisObj.socialServiceAddDatatoApi(
                        mainActivity,
                        "3",
                        utils.GetDevice_UDID(mainActivity),
                        "android",
                        mainActivity.resources.getString(R.string.app_name),
                        noteentity.Note,
                        "",
                        utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                        utils.booknum.value.toString(),
                        chapernum.intValue.toString(),
                        verseIndex.intValue.toString(),
                        utils.sharedHelper.getString(mainActivity, "user_id") ?: "",
                        { showSnacBarShow() }
                    )
                }

                // Same popup reset as in the update branch.
                homeViewmodelObj.commonpopupvariable = ""
                adchanger.value = false
                notespopupText =
                    mainActivity.resources.getString(R.string.notesaved)

                homeViewmodelObj.commonpopupvariable = "UpDateNotes"
                adView_BannerAds_popup = null

                colorforNoteUpdateIcon =
                    if (noter.NoteChecker(
                            utils.booknum.value,
                            chapernum.intValue,
                            verseIndex.intValue
                        )
                    ) {
                        Color.Red
                    } else if (darkmode) {
                        Color.White
                    } else {
                        Color.Black
                    }
            }
        }

        // Runs on every path, including the blank-input toast.
        notePopupEventHandler("")
    }
}
