/*
 * Callback that sets the shared reading screen state to BOOKLIST.
 */
package com.velrovan.rsvbible.view.home

internal object HomeViewmodelReadingScreenDataStoreINQueueClosure2 : () -> Unit {
    override fun invoke() {
        readingScreenState = ReadingScreenDataState.BOOKLIST
    }
}
