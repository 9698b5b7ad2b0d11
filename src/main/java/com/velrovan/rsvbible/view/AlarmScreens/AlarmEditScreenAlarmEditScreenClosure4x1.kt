/*
 * Suspending block that animates the pager back to page 0, the music sheet page, when launched in
 * a coroutine scope.
 */
package com.velrovan.rsvbible.view.AlarmScreens

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@androidx.compose.animation.ExperimentalAnimationApi
internal class AlarmEditScreenAlarmEditScreenClosure4x1(
    private val pagerState: com.google.accompanist.pager.PagerState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        pagerState.animateScrollToPage(0)
    }
}
