/*
 * Restores a user's saved notes, highlights and bookmarks from the getAllUserDatas reply into the
 * local view models. When the body's result is "1", the one data list is filtered three times, on
 * notes_status, highlightstatus and save_status each equal to 1. Each filtered subset is mapped to
 * NoteEntity, versecolorSaver or Bookmarks rows and inserted as a single list. All rows from one
 * reply share one timestamp. The shared loadinDialog flag is cleared once the reply is handled or
 * the call fails.
 */
package com.velrovan.rsvbible.view.loginscreen

import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.GetAllUserDatas.getAllUserDatas
import com.velrovan.rsvbible.Entity.roomEntity.Bookmarks
import com.velrovan.rsvbible.Entity.roomEntity.NoteEntity
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.home.loadinDialog
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginApisGetAllUserDatasApiClosure(
    private val noteViewModelObj: Note_viewModel,
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val bookmarkObj: Bookmark_viewModel,
    private val mainActivity: MainActivity
) : Callback<getAllUserDatas> {

    override fun onResponse(
        call: Call<getAllUserDatas>,
        response: Response<getAllUserDatas>
    ) {
        // A null body or a result other than "1" inserts nothing, and only the dialog is closed.
        response.body()?.let {
            if (it.result == "1") {
                // This is read once, so every row inserted from this reply carries the same time
                // in milliseconds.
                val timeInMillis = Calendar.getInstance().getTimeInMillis()
                // A single record can feed all three inserts. For example, a record with
                // notes_status 1, highlightstatus 0 and save_status 1 yields one note and one
                // bookmark but no highlight.
                this.noteViewModelObj.insertNoteasList(
                    it.data.filter { user -> user.notes_status == 1 }
                        .map { user ->
                            NoteEntity(
                                0,
                                user.book_num,
                                user.chapter_num,
                                user.verse_num,
                                if (user.notes.isEmpty()) "" else user.notes,
                                timeInMillis,
                                checkForInternet(mainActivity)
                            )
                        }
                )
                // Highlights keep the record's colorcode in place of the note text.
                // checkForInternet is called again for each row rather than once per reply.
                this.vercolorChanger1.insertColorsListOfDatas(
                    it.data.filter { user -> user.highlightstatus == 1 }
                        .map { user ->
                            versecolorSaver(
                                0,
                                user.book_num,
                                user.chapter_num,
                                user.verse_num,
                                if (user.colorcode.isEmpty()) "" else user.colorcode,
                                timeInMillis,
                                checkForInternet(mainActivity)
                            )
                        }
                )
                // Bookmark rows carry only the verse position, the shared timestamp and the
                // checkForInternet result, with no text field.
                this.bookmarkObj.insertBookListofData(
                    it.data.filter { user -> user.save_status == 1 }
                        .map { user ->
                            Bookmarks(
                                0,
                                user.book_num,
                                user.chapter_num,
                                user.verse_num,
                                timeInMillis,
                                checkForInternet(mainActivity)
                            )
                        }
                )
            }
        }
        // This runs after the insert calls are made, whether or not any rows were produced.
        loadinDialog.value = false

    }

    /**
     * A transport failure inserts nothing and only closes the dialog.
     */
    override fun onFailure(call: Call<getAllUserDatas>, t: Throwable) {
        loadinDialog.value = false
    }
}
