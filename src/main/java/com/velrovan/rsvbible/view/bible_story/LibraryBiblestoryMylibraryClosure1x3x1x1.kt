/*
 * Zero-argument callback that launches a coroutine in the given scope to animate the pager to its
 * fixed page index.
 */
package com.velrovan.rsvbible.view.bible_story

import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LibraryBiblestoryMylibraryClosure1x3x1x1(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val index: Int
) : () -> Unit {
    override operator fun invoke() {
        scope.launch { pagerState.animateScrollToPage(index) }
    }
}
