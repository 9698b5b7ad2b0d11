/*
 * Suspending action that replaces the shared product list with the view model's product content.
 */
package com.velrovan.rsvbible.view.bibleProduct

import kotlinx.coroutines.CoroutineScope

internal class ProductDetailsProductDetailsUIClosure3x2(
    private val viewModel: productViewmodel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listContent = viewModel.productContent
    }
}
