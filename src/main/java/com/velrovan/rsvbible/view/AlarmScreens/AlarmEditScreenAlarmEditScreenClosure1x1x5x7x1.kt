package com.velrovan.rsvbible.view.AlarmScreens

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.CoroutineScope

// Opens the music sheet and, if the selected tone's category is available, scrolls to the tone list page.
@androidx.compose.animation.ExperimentalAnimationApi
internal class AlarmEditScreenAlarmEditScreenClosure1x1x5x7x1(
    private val alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
    private val alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    private val pagerState: com.google.accompanist.pager.PagerState,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The sheet is marked open before the lookup, so it opens even when the category check fails
     * and the pager stays on page 0. A tone that is no longer stored has no category ("0").
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        musicSheetOpen = true
        CategoryId_AlarmTone =
            alarmToneSongsTableViewmodelObj.getSongDetailBySongId(userSelectedUri)?.categoryID ?: "0"
        // Page 1 is the tone list; scrolling there only when the tone's category is available
        // keeps the list from showing an unknown category.
        if (alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(CategoryId_AlarmTone)) {
            pagerState.animateScrollToPage(1)
        }
    }
}
