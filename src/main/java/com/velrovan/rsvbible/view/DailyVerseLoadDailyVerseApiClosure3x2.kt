/*
 * Failure handler for the same request that takes the same fallback path as the response handler:
 * it moves the loader state to ADD_LOCALLIST and launches loadDailyVerseApi, and it does not touch
 * the stored daily verses.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DailyVerseLoadDailyVerseApiClosure3x2(
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val dailyverseByYearViewmodel: dailyverse_by_year_viewmodel,
    private val dailyVerseViewModel: dailyverse_viewmodel,
    private val bookViewModel: BibleViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        loaderContent = loaderContent.copy(first = DailyverseState.ADD_LOCALLIST)
        scope.launch {
            loadDailyVerseApi(
                mainActivity,
                dailyverseByYearViewmodel,
                dailyVerseViewModel,
                bookViewModel,
                scope
            )
        }
        // launch returns without waiting, so the stack trace is printed once the coroutine is
        // started, not after it finishes.
        t.printStackTrace()
    }
}
