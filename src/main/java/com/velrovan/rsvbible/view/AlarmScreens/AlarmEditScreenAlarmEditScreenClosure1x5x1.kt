/*
 * Renders one pager page per index: page 0 shows the music sheet, page 1 shows the tone list for a
 * category, and any other index renders nothing. Both pages get the same activity, theme, pager
 * state and view models, so state set on one page is visible on the other.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.rsvbible.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Pager pages: music sheet page and alarm tone category detail page.
@androidx.compose.animation.ExperimentalAnimationApi
internal class AlarmEditScreenAlarmEditScreenClosure1x5x1(
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val theme: Color,
    private val pagerState: com.google.accompanist.pager.PagerState,
    private val scope: CoroutineScope,
    private val alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel,
    private val alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
) : @Composable (PagerScope, Int) -> Unit {

    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        when (page) {
            0 -> {
                // Its dismiss callback clears the shared musicSheetOpen flag, which the sheet
                // opener sets to true.
                MusicSheetButtonSheet2(
                    mainActivity,
                    isDark,
                    theme,
                    pagerState,
                    { musicSheetOpen = false },
                    scope,
                    alarmToneCategoryViewmodelObj,
                    alarmToneSongsTableViewmodelObj,
                )
            }
            1 -> {
                // Its back callback launches in the supplied scope because animateScrollToPage
                // suspends and a plain callback cannot call it directly.
                AlarmToneListCategory(
                    mainActivity,
                    isDark,
                    theme,
                    { scope.launch { pagerState.animateScrollToPage(0) } },
                    alarmToneCategoryViewmodelObj,
                    alarmToneSongsTableViewmodelObj,
                )
            }
            else -> {
            }
        }
    }
}
