/*
 * Raises the loading flag and then asks parisesListByCategoryId for the praises of
 * CategoryDetails.first, passing the praises view model and two callbacks. The first callback
 * receives the screen's coroutine scope, all three view models and the loading flag. The second
 * receives only the loading flag.
 */
package com.velrovan.rsvbible.view.praises

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import com.velrovan.rsvbible.viewModel.BibleViewModel
import com.velrovan.rsvbible.viewModel.verse_viewModel

import kotlinx.coroutines.CoroutineScope

/**
 * First load of the praises list: shows the loader and asks for the praises of the chosen category.
 */
internal class ParisesListParisesListUIClosure2x2(
    private val parisesViewmodel: parises_viewmodel,
    private val isLoading: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val verseViewmodel: verse_viewModel,
    private val bibleViewModel: BibleViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is set before the request so the loader covers its whole length. This block never
        // clears the flag again; both callbacks hold isLoading for that.
        isLoading.value = true
        parisesListByCategoryId(
            parisesViewmodel,
            CategoryDetails.first,
            ParisesListParisesListUIClosure2x2x1(coroutineScope, parisesViewmodel, verseViewmodel, bibleViewModel, isLoading),
            ParisesListParisesListUIClosure2x2x2(isLoading)
        )
    }
}
