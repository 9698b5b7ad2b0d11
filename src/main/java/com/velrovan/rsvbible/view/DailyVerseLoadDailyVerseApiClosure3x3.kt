/*
 * Exception handler that mirrors the Throwable handler except that it prints the stack trace
 * first; it leaves the stored verses as they are, sets the loader state to ADD_LOCALLIST and
 * launches loadDailyVerseApi in the given scope.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DailyVerseLoadDailyVerseApiClosure3x3(
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val dailyverseByYearViewmodel: dailyverse_by_year_viewmodel,
    private val dailyVerseViewModel: dailyverse_viewmodel,
    private val bookViewModel: BibleViewModel
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        e.printStackTrace()
        // copy replaces only the first component of loaderContent, so the other parts of the
        // loader state stay as they were.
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
    }
}
