/*
 * The confirm action for deleting chosen downloaded tracks, which are keyed by local file path. It
 * closes the popup, drops matching rows from the on-screen list, and deletes the tracks through
 * the view model and deleteDownloadedMusic. It then clears the selection.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.view.utils
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel

class DeleteSelectedAction(
    private val selectMusic: MutableList<String>,
    private val selected_song_url: String,
    private val delete_popup: MutableTransitionState<Boolean>,
    private val open_checkbox: MutableState<Boolean>,
    private val downloadedMusic: MutableList<BM_download_details>,
    private val BM_vm: BM_download_viewmodel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (selectMusic.isNotEmpty()) {
            // If the track saved as background music is among those selected, the saved choice is
            // blanked and the feature is switched off.
            if (selectMusic.contains(selected_song_url)) {
                utils.sharedHelper.putString(utils.activity!!, "bm_music", "")
                utils.sharedHelper.putBoolean(utils.activity!!, "BACKGROUND_MUSIC", false)
            }
            delete_popup.targetState = false
            open_checkbox.value = false

            // Rows are matched by local_path. For example, a selection of [a.mp3] removes the row
            // whose local_path is a.mp3 and keeps the rest.
            downloadedMusic.removeIf { it2 ->
                selectMusic.any { it3 ->
                    it3 == it2.local_path }
            }
            BM_vm.BM_download_deletebylist(selectMusic)
            deleteDownloadedMusic(context, selectMusic)
            // The selection is cleared only after both delete calls have received it.
            selectMusic.clear()

        } else {
            // An empty selection leaves the popup open and all state unchanged.
            utils.ToastMessage(context, "None of them selected")
        }
    }
}
