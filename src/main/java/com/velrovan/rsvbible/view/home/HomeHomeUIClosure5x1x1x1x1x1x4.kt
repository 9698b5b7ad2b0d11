/*
 * Adapts a chapter click into one call to homeViewModel.onClickChapter.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.mark_viewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Holds every dependency that onClickChapter needs, so the list item only has to supply the
 * chapter id.
 */
internal class HomeHomeUIClosure5x1x1x1x1x1x4(
    private val homeViewModel: homeViewmodel,
    private val mainActivity: MainActivity,
    private val verseViewModel: verse_viewModel,
    private val scope: CoroutineScope,
    private val lazyListState: LazyListState,
    private val markViewModel: mark_viewModel,
    private val loadingDialogAds: MutableState<Boolean>
) : (Int) -> Unit {
    /**
     * Only chapterId comes from the caller; the view models, scope, list state, activity and
     * loadingDialogAds are the instances captured at construction, passed on in onClickChapter's
     * order.
     */
    override fun invoke(chapterId: Int) {
        homeViewModel.onClickChapter(
            chapterId,
            mainActivity,
            verseViewModel,
            scope,
            lazyListState,
            markViewModel,
            loadingDialogAds
        )
    }
}
