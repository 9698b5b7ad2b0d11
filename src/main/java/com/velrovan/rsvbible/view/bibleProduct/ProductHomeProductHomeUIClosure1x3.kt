/*
 * Sets productAPiState to EXIT and viewModel.localCaller to 1 when invoked.
 */
package com.velrovan.rsvbible.view.bibleProduct

internal class ProductHomeProductHomeUIClosure1x3(
    private val viewModel : productViewmodel
) : () -> Unit {
    override fun invoke() {
         productAPiState=PRODUCTAPISTATE.EXIT
        viewModel.localCaller = 1
    }
}
