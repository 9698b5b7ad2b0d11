/*
 * Click handler for a tone category. It resets onetimecall_api_songList to 0 and stores this
 * entity's category_id in CategoryId_AlarmTone, then animates pagerState to page 1.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.Entity.roomEntity.alarmclock.alarmTonecategoryEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AlarmEditScreenMusicSheetButtonSheet2Closure1x4x1x1(
    private val entity: alarmTonecategoryEntity,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        onetimecall_api_songList = 0
        CategoryId_AlarmTone = entity.category_id
        // animateScrollToPage is a suspend function, so it must run in a coroutine launched from
        // scope.
        scope.launch {
            pagerState.animateScrollToPage(1)
        }
    }
}
