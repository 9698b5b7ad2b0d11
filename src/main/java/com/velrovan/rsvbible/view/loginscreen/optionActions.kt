/*
 * Defines two fixed actions, each a lambda taking the APIs, the activity and three view models.
 * CreateAsNewUser deletes all notes, highlights and bookmarks. confirmButton reads the stored
 * user_id and, when one is present, passes it to getUserOverAllDatas and then storedatas. Both
 * actions set the shared loadinDialog and opendataSync flags.
 */
package com.velrovan.rsvbible.view.loginscreen

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.loadinDialog
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

/**
 * Each action takes the LoginApis it runs on as its first parameter.
 */
internal sealed class optionActions(val action: (LoginApis, MainActivity, Note_viewModel, Bookmark_viewModel, verseColorSaver_viewModel)->Unit) {

    /**
     * Ignores the LoginApis argument and raises the loading flag only around the three deletions.
     */
    object CreateAsNewUser:
        optionActions({ _, mainActivity, note_viewModel, bookMark_viewModel, verseColor_viewModel ->
            loadinDialog.value = true
            note_viewModel.deleteAllNoteData()
            verseColor_viewModel.deleteAllHighLight()
            bookMark_viewModel.deleteAllBookmarkdatas()
            loadinDialog.value = false
            opendataSync.value = false
        })

    object confirmButton:
        optionActions({ apis, mainActivity, note_viewModel, bookMark_viewModel, verseColor_viewModel ->
                      val Emailid = utils.sharedHelper.getString(mainActivity, "user_id")
            // With no stored user_id, nothing is fetched and the loading flag is cleared.
            if (Emailid.isNullOrEmpty()) {
                loadinDialog.value = false
                opendataSync.value = false
            } else {

                // In this branch the loading flag is left true when the lambda returns.
                loadinDialog.value = true
                apis.getUserOverAllDatas(mainActivity, Emailid, note_viewModel, bookMark_viewModel, verseColor_viewModel)
                apis.storedatas(mainActivity, Emailid)
                opendataSync.value = false

            }
        })

}
