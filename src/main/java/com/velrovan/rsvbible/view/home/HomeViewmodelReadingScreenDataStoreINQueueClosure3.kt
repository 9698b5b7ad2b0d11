/*
 * Callback that sets the shared reading screen state to SUBSCRIPTIONAPICALL.
 */
package com.velrovan.rsvbible.view.home

internal object HomeViewmodelReadingScreenDataStoreINQueueClosure3 : () -> Unit {
    override fun invoke() {
        readingScreenState = ReadingScreenDataState.SUBSCRIPTIONAPICALL
    }
}
