/*
 * Fetches text quote categories once: when no text response is cached on the category view model,
 * it raises the loader and asks TextCatAPICall for a model, which the callback stores.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.viewModel.newviewmodel

internal class ImagecategoryQuotesClosure1x1(
    private val categoryViewmodel: mainviewmodel,
    private val textQuotesLoader: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val viewmodel: newviewmodel
) : () -> Unit {
    override fun invoke() {
        if (categoryViewmodel.textresponse == null) {
            textQuotesLoader.value = true
            TextCatAPICall(mainActivity, textQuotesLoader, { tempModel ->
                categoryViewmodel.textresponse = tempModel
                // The loader clears only for a non-empty list; a null response or zero entries
                // leaves it showing.
                if ((categoryViewmodel.textresponse?.data ?: emptyList<Any>()).isNotEmpty()) {
                    textQuotesLoader.value = false
                }
            }, viewmodel)
        }
    }
}
