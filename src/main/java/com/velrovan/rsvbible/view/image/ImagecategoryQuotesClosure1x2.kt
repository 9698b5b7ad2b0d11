/*
 * Starts the image quote request only when no image response is cached, storing whatever
 * ImageAPICall passes its callback on the category view model.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.viewModel.newviewmodel

internal class ImagecategoryQuotesClosure1x2(
    private val categoryViewmodel: mainviewmodel,
    private val mainActivity: MainActivity,
    private val imageQuotesLoader: MutableState<Boolean>,
    private val viewmodel: newviewmodel
) : () -> Unit {
    override fun invoke() {
        if (categoryViewmodel.Imageresponse == null) {
            ImageAPICall(mainActivity, imageQuotesLoader, { tempModel ->
                categoryViewmodel.Imageresponse = tempModel
                // Here the loader flag turns true after the result is stored.
                imageQuotesLoader.value = true
            }, viewmodel)
        }
    }
}
