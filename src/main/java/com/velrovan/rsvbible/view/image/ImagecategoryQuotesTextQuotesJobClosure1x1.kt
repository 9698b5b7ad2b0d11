/*
 * Coroutine job body that requests text quote categories unconditionally, raising the loader first
 * and storing the callback's model on the category view model.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.viewModel.newviewmodel

import kotlinx.coroutines.CoroutineScope

internal class ImagecategoryQuotesTextQuotesJobClosure1x1(
    private val textQuotesLoader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val viewmodel: newviewmodel,
    private val categoryViewmodel: mainviewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        textQuotesLoader.value = true
        TextCatAPICall(mainActivity, textQuotesLoader, { tempModel ->
            categoryViewmodel.textresponse = tempModel
            // Only a non-empty data list clears the loader; a null response or zero entries keeps
            // it true.
            if ((categoryViewmodel.textresponse?.data ?: emptyList<Any>()).isNotEmpty()) {
                textQuotesLoader.value = false
            }
        }, viewmodel)
    }
}
