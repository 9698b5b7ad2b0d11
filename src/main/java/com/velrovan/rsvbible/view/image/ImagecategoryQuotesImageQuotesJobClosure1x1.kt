/*
 * Coroutine job body that requests image quotes with no cache check and stores the returned model
 * on the category view model.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.viewModel.newviewmodel

import kotlinx.coroutines.CoroutineScope

internal class ImagecategoryQuotesImageQuotesJobClosure1x1(
    private val mainActivity: MainActivity,
    private val imageQuotesLoader: MutableState<Boolean>,
    private val viewmodel: newviewmodel,
    private val categoryViewmodel: mainviewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ImageAPICall(mainActivity, imageQuotesLoader, { tempModel ->
            categoryViewmodel.Imageresponse = tempModel
            // The loader flag turns true once a result is stored, whatever that result holds.
            imageQuotesLoader.value = true
        }, viewmodel)
    }
}
