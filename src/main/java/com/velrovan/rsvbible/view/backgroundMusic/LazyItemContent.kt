package com.velrovan.rsvbible.view.backgroundMusic

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
    private val selectedBMDetails: MutableState<BM_download_details?>,
    private val scopeRef: Ref.ObjectRef<CoroutineScope?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        itemIndex: Int
    ) {
        sourceInformation(
            composer,
            "C188@8866L26:LazyDsl.kt#428nma"
        )
        var localItemIndex = itemIndex
        if ((itemIndex and 6) == 0) {
            localItemIndex = itemIndex or if (composer.changed(lazyItemScope)) {
                4
            } else {
                2
            }
        }
        if ((itemIndex and 48) == 0) {
            localItemIndex = localItemIndex or if (composer.changed(index)) {
                32
            } else {
                16
            }
        }
        if ((localItemIndex and 147) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    localItemIndex,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)"
                )
            }
            val item = items[index] as BM_download_details
            composer.startReplaceGroup(
                1648659457
            )
            val state = androidx.compose.foundation.lazy.rememberLazyListState(
                0, 0
            )

            LazyRow(
                state = state,
                verticalAlignment = CenterVertically,
                content = LazyRowContent(
                    item = item,
                    isDark = isDark,
                    size45to60 = size45to60,
                    clickedIndex = clickedIndex,
                    currentClickedUrl = currentClickedUrl,
                    screenWidth = screenWidth,
                    mainActivity = mainActivity,
                    playerpop = playerpop,
                    currentPlayingUrl = currentPlayingUrl,
                    musicCheck = musicCheck,
                    bMDownloadDetailsVm = bMDownloadDetailsVm,
                    context = context,
                    index = index,
                    localMusicOrNot = localMusicOrNot,
                    timerJob = timerJob,
                    undopop = undopop,
                    selectedBMDetails = selectedBMDetails,
                    scopeRef = scopeRef,
                    state
                )
            )

            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
