/*
 * Sets the first element of the view model's `chapterwisevideoData` pair to true and keeps its
 * second element as it was.
 */
package com.velrovan.rsvbible.view.home

import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelReadingScreenDataLoadStateChapterWiseVideoDataClosure1x1x1x1(
    private val viewmodel: homeViewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(viewmodel) {
            chapterwisevideoData = chapterwisevideoData.copy(first = true)
        }
    }
}
