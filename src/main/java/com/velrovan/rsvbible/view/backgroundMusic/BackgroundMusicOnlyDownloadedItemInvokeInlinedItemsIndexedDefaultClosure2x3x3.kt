/*
 * Builds the content of one row in the downloaded-music lazy list: it takes the entry at the given
 * index and hands it to DownloadedMusicItem along with two handler closures built from the shared
 * state. The MutableState values are read during composition, so a change to the clicked index,
 * clicked path, checkbox mode or local-music flag recomposes the row. The shared size reference
 * must already hold a value before any row is composed.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Dp
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

class BackgroundMusicOnlyDownloadedItemInvokeInlinedItemsIndexedDefaultClosure2x3x3(
    private val items: List<BM_download_details>,
    private val isDark: Boolean,
    private val size45to60: AtomicReference<Int?>,
    private val clickedIndex: MutableState<Int>,
    private val currentclcikedUrl: MutableState<String?>,
    private val openCheckbox: MutableState<Boolean>,
    private val selectMusic: SnapshotStateList<BM_download_details>,
    private val screenWidth: Dp,
    private val mainActivity: MainActivity,
    private val playerpop: MutableTransitionState<Boolean>,
    private val currentPlayingUrl: MutableState<String?>,
    private val music_check: MutableState<Boolean>,
    private val BM_vm: BM_download_viewmodel,
    private val context: Context,
    private val localMusicOrNotDelegate: MutableState<Boolean>,
    private val timerJob: AtomicReference<Job?>,
    private val undopop: MutableTransitionState<Boolean>,
    private val selectedBM_detailsDelegate: MutableState<BM_download_details?>,
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * Composed once per visible index; the LazyItemScope receiver is not used here.
     */
    @Composable
    override fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // Indexes items directly, so index must be within items' bounds.
        val downloadDetails = items[index]
        // Selection compares downloadedMusic[clickedIndex] by equality with this entry; e.g.
        // clickedIndex -1 yields "", which never equals an entry, so the flag is false. The next
        // flag marks the row whose local_path matches the clicked path.
        DownloadedMusicItem(
            downloadDetails,
            isDark,
            size45to60.get()!!,
            BackgroundMusicOnlyDownloadedItemClosure2x3x1x1(mainActivity, downloadDetails, playerpop, currentPlayingUrl, currentclcikedUrl, music_check, BM_vm, clickedIndex, context, index, localMusicOrNotDelegate),
            // selected when the clicked index points at this item while local music is shown
            (if (clickedIndex.value >= 0 && clickedIndex.value < downloadedMusic.size) downloadedMusic[clickedIndex.value] else "") == downloadDetails && localMusicOrNotDelegate.value,
            currentclcikedUrl.value == downloadDetails.local_path,
            BackgroundMusicOnlyDownloadedItemClosure2x3x1x2(downloadDetails, currentclcikedUrl, mainActivity, timerJob, undopop, selectedBM_detailsDelegate),
            openCheckbox.value,
            selectMusic,
            screenWidth,
        )
    }
}
