/*
 * Handles the server's answer to uploading notes, highlights and bookmarks made while logged out.
 * On success each view model's offline rows are rewritten as online, and the result string goes to
 * the optional onFinish.
 */
package com.velrovan.rsvbible.view.loginscreen

import android.util.Log
import com.velrovan.rsvbible.Entity.ApiEntity.SocialService_Api.datasStore.Storedatas
import com.velrovan.rsvbible.viewModel.Bookmark_viewModel
import com.velrovan.rsvbible.viewModel.Note_viewModel
import com.velrovan.rsvbible.viewModel.verseColorSaver_viewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the upload of the items made offline: once the server keeps them (result "1") the
 * local rows are marked online; onFinish gets the result.
 */
class LoginApisInsertOfflineDatasClosure(
    private val note_viewModel: Note_viewModel,
    private val vercolorChanger_viewModel: verseColorSaver_viewModel,
    private val bookmark_viewModel: Bookmark_viewModel,
    private val onFinish: ((String) -> Unit)?
) : Callback<Storedatas> {
    override fun onResponse(call: Call<Storedatas>, response: Response<Storedatas>) {
        response.body()?.let {
            // Only result "1" changes local rows. Any other result leaves them offline, so they
            // are still picked up by the next upload, yet onFinish is still told.
            if (it.result == "1") {
                // Each list is read whole, filtered to rows not yet online, and copied with
                // isOnline set to true. For example, with five notes of which two are offline,
                // only those two copies are handed to afterAddOfflineDatas.
                note_viewModel.afterAddOfflineDatas(note_viewModel.getAllNotesData().filter { n -> !n.isOnline }.map { n -> n.copy(isOnline = true) })
                vercolorChanger_viewModel.afterAddOfflineDatas_HighLight(vercolorChanger_viewModel.getAllDatas().filter { h -> !h.isOnline }.map { h -> h.copy(isOnline = true) })
                bookmark_viewModel.afterAddOfflineDatas_bookmark(bookmark_viewModel.getAllData_Listdata().filter { b -> !b.isOnline }.map { b -> b.copy(isOnline = true) })
            }
            onFinish?.invoke(it.result)
        }
    }

    /**
     * A network failure only logs, and neither the rows nor onFinish are touched.
     */
    override fun onFailure(call: Call<Storedatas>, t: Throwable) {
        t.message?.let { message -> Log.d("insert_OfflineDatas", message) }
    }
}
