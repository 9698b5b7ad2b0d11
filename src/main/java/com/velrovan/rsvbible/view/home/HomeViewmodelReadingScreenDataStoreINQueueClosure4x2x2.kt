/*
 * Suspending block that fetches the two daily-verse view models from the activity and passes them
 * to loadDailyVerseApi, together with the Bible view model and the home view model's coroutine
 * scope.
 */
package com.velrovan.rsvbible.view.home

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.loadDailyVerseApi
import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.dailyverse_by_year_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.dailyverse_viewmodel
import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelReadingScreenDataStoreINQueueClosure4x2x2(
    private val mainActivity: MainActivity,
    private val biblebookviewmodel_obj: BibleViewModel,
    private val viewmodel: homeViewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A ViewModelProvider keyed on the activity returns the same instance for that activity on
        // every run, so repeated runs share state rather than creating new view models.
        val byYearViewModel = ViewModelProvider(mainActivity)[dailyverse_by_year_viewmodel::class.java]
        val dailyverseViewModel = ViewModelProvider(mainActivity)[dailyverse_viewmodel::class.java]
        byYearViewModel?.let {
            // The home view model's viewModelScope is passed here, not the scope given to invoke.
            loadDailyVerseApi(
                mainActivity,
                it,
                dailyverseViewModel,
                biblebookviewmodel_obj,
                viewmodel.viewModelScope
            )
        }
    }
}
