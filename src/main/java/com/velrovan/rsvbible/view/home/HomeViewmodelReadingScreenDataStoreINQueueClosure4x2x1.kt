/*
 * Suspending block that calls the home view model's GetCorrectVerseAPI with the report-verse and
 * verse view models and the view model's own context; the scope it receives goes unused.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.rsvbible.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelReadingScreenDataStoreINQueueClosure4x2x1(
    private val viewmodel: homeViewmodel,
    private val reportverse_viewmodel_obj: reportverse_viewmodel,
    private val verModel: verse_viewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewmodel.GetCorrectVerseAPI(reportverse_viewmodel_obj, viewmodel.context, verModel)
    }
}
