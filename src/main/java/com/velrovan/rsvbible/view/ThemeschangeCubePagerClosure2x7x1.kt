/*
 * Forward-button action that launches a coroutine to animate the pager to the next page over 1000
 * ms, ending on the page itself (offset 0).
 */
package com.velrovan.rsvbible.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ThemeschangeCubePagerClosure2x7x1(private val coroutineScope:CoroutineScope,private val state:PagerState):()->Unit {
    override fun invoke() {
        coroutineScope.launch {
            state.animateScrollToPage(
                page = state.currentPage + 1,
                animationSpec = tween(1000),
                pageOffsetFraction = 0f
            )
        }
    }
}
