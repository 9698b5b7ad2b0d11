/*
 * Wraps a daily-verse reload as a suspend function object over a CoroutineScope, so it can be
 * passed wherever such a suspend lambda is expected.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import kotlinx.coroutines.CoroutineScope

// Closes the loader, then loads the daily verse again with the captured scope.
internal class DailyVerseLoadDailyVerseApiClosure4x2(
    private val activity: MainActivity,
    private val dailyverseByYearViewModel: dailyverse_by_year_viewmodel,
    private val verseOfTheDay: dailyverse_viewmodel,
    private val bookViewModel: BibleViewModel,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The loader is set to the CLOSE and false pair before the reload, so it is already closed
        // when loadDailyVerseApi starts.
        loaderContent = DailyverseState.CLOSE to false
        // The scope captured at construction is forwarded, not the invoke argument.
        loadDailyVerseApi(activity,dailyverseByYearViewModel,verseOfTheDay,bookViewModel,scope)
    }
}
