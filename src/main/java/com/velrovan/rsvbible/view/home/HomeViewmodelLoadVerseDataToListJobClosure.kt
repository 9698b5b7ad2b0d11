/*
 * Suspending job that appends every verse returned by `verse_viewModel.overAllListOfverse()` to
 * the `versevalues` collection.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelLoadVerseDataToListJobClosure(
    private val verseViewmodelObj: verse_viewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        verseViewmodelObj.overAllListOfverse().let {
            versevalues.addAll(it)
        }
    }
}
