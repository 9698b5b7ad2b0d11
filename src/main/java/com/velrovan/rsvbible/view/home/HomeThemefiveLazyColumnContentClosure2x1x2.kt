/*
 * Suspend callback that animates the captured lazy row to item index 1, then shares the link
 * through the activity.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.foundation.lazy.LazyListState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.share

import kotlinx.coroutines.CoroutineScope

internal class HomeThemefiveLazyColumnContentClosure2x1x2(
    private val themefiveLazyRowstate: LazyListState,
    private val mainActivity: MainActivity,
    private val link: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        themefiveLazyRowstate.animateScrollToItem(1)
        // This runs only after the suspending scroll animation has finished.
        share(mainActivity, link)
    }
}
