/*
 * Renders one downloaded track per itemsIndexed position as a horizontal LazyRow whose content is
 * a LazyRowContent built from that entry and the screen's shared state. The clicked index, playing
 * URL, popup, timer and selection holders are the same objects for every row, so a change made
 * from one row is seen by all the others on their next read. The Ref holders let the size, job and
 * scope be replaced after construction without rebuilding this class.
 */
package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment.Companion.CenterVertically
import com.velrovan.rsvbible.Entity.roomEntity.BM_download_details
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.BM_download_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

// Item content for itemsIndexed over the downloaded music list
internal class LazyItemContent(
    private val items: List<*>,
    private val isDark: Boolean,
    private val size45to60: Ref.IntRef,
    private val clickedIndex: MutableIntState,
    private val currentClickedUrl: MutableState<String>,
    private val screenWidth: Float,
    private val mainActivity: MainActivity,
    private val playerpop: MutableTransitionState<Boolean>,
    private val currentPlayingUrl: MutableState<String>,
    private val musicCheck: MutableState<Boolean>,
    private val bMDownloadDetailsVm: BM_download_viewmodel,
    private val context: Context,
    private val localMusicOrNot: MutableState<Boolean>,
    private val timerJob: Ref.ObjectRef<Job?>,
    private val undopop: MutableTransitionState<Boolean>,
    private val selectedBMDetails: MutableState<String>,
    private val scopeRef: Ref.ObjectRef<CoroutineScope>,
) {
    /**
     * index both selects the entry and is forwarded to LazyRowContent as its index.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
            // Throws ClassCastException if the list holds any other type, and
            // IndexOutOfBoundsException if index is past the end.
            val item = items[index] as BM_download_details
            // Each row keeps its own scroll state, starting at item 0 with offset 0. It is
            // remembered across recompositions of this item and passed to LazyRowContent as the
            // last argument.
            val state = androidx.compose.foundation.lazy.rememberLazyListState(
                0, 0
            )

            // A new LazyRowContent is created on every recomposition; the state it uses lives in
            // the shared holders and in state, not in the instance.
            LazyRow(
                state = state,
                verticalAlignment = CenterVertically,
                content = LazyRowContent(
                    downloadDetails = item,
                    isDark = isDark,
                    size45to60 = size45to60,
                    clickedIndex = clickedIndex,
                    currentClickedUrl = currentClickedUrl,
                    screenWidth = screenWidth,
                    mainActivity = mainActivity,
                    playerpop = playerpop,
                    currentPlayingUrl = currentPlayingUrl,
                    musicCheck = musicCheck,
                    bmDownloadDetailsVm = bMDownloadDetailsVm,
                    context = context,
                    index = index,
                    localMusicOrNotDelegate = localMusicOrNot,
                    timerJob = timerJob,
                    undopop = undopop,
                    selectedBMDetailsDelegate = selectedBMDetails,
                    scope = scopeRef,
                    state
                )
            )
    }
}
