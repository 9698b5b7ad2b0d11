/*
 * Draws each background music entry as a BmCard inside itemsIndexed. Each call first decides from
 * change flags whether it can skip. It then casts the entry to bm_Model_Data and wires the card:
 * PermissionAction handles downloads, PlayAction toggles playback and CancelDownloadAction
 * cancels. New action objects are created on every pass that isn't skipped.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.velrovan.rsvbible.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.rsvbible.commonUI.PermissionController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import kotlin.jvm.internal.Ref

internal class LazyItemContent2(
    private val items: List<*>,
    private val isDark: Boolean,
    private val size45to60: Ref.IntRef,
    private val downloadingStatus: SnapshotStateMap<String, Boolean>,
    private val clickedIndex: MutableIntState,
    private val currentPlayingUrl: MutableState<String>,
    private val permissionController: PermissionController,
    private val context: Context,
    private val cancelState: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val bMDownloadDetailsVm: BM_download_viewmodel,
    private val alert: MutableState<Boolean>,
    private val permissionState: ManagedActivityResultLauncher<String, Boolean>,
    private val playerpop: MutableTransitionState<Boolean>,
    private val localMusicOrNot: MutableState<Boolean>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    /**
     * itemIndex is used as a set of change flags, not a position; index is the position in items.
     */
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, itemIndex: Int) {
        // Records the source location for Compose tooling; drawing doesn't depend on it.
        sourceInformation(composer, "C188@8866L26:LazyDsl.kt#428nma")

        // Compute the recomposition flags
        var localItemIndex = itemIndex
        // When the bits with values 2 and 4 are both clear, the caller left the scope's status
        // unknown, so the composer is asked: 4 means changed and 2 means unchanged.
        if ((itemIndex and 6) == 0) {
            localItemIndex = itemIndex or if (composer.changed(lazyItemScope)) 4 else 2
        }
        // The same check is made for index using the values 16 and 32: 32 means changed and 16
        // means unchanged.
        if ((itemIndex and 48) == 0) {
            localItemIndex = localItemIndex or if (composer.changed(index)) 32 else 16
        }
        // Skips only if scope and index are both unchanged (2 and 16), bit 128 is set and bit 1 is
        // clear; for example, flags of 128 with both unchanged become 146 and match.
        if (localItemIndex and 147 == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Tracing start
        if (isTraceInProgress()) {
            // Tracing runs only while a system trace is active and is closed by the matching end
            // below.
            traceEventStart(-1091073711, localItemIndex, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)")
        }
        // The cast throws if the entry isn't a bm_Model_Data.
        val item = items[index] as bm_Model_Data
        // downloaded is true only when the map holds true for this URL, and downLoadedMusic is
        // true when any downloadedMusic entry has the same id.
        composer.startReplaceGroup(1666898617)
        // Render BmCard composable
        BmCard(
            isDark = isDark,
            details = item,
            reqDotHeight = size45to60.element,
            downloaded = downloadingStatus[item.music_url] == true,
            downLoadedMusic = downloadedMusic.any { it.id == item.id },
            onDownload = PermissionAction(
                permissionController = permissionController,
                downloadingStatus = downloadingStatus,
                details = item,
                context = context,
                cancelState = cancelState,
                mainActivity = mainActivity,
                bMDownloadDetailsVm = bMDownloadDetailsVm,
                alert = alert,
                permissionState = permissionState,
            ),
            onToggle = PlayAction(
                currentPlayingUrl = currentPlayingUrl,
                details = item,
                context = context,
                clickedIndex = clickedIndex,
                index = index,
                playerpop = playerpop,
                localMusicOrNot = localMusicOrNot,
            ),
            onCancel = CancelDownloadAction(
                downloadingStatus,
                item,
                context,
                cancelState
            ),
            isPlaying = (if (clickedIndex.intValue in bm_music_list.indices) {
                // An out-of-range clickedIndex, such as -1, compares an empty string instead of
                // the playing URL, and local playback always forces false.
                currentPlayingUrl.value
            } else "") == item.music_url && !localMusicOrNot.value
        )
        // Closes the group opened above; an early return between the two would leave the composer
        // unbalanced.
        composer.endReplaceGroup()

        // Tracing end
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
