/*
 * Callback with no argument that sets the shared reading screen state to READINGSCREENDATEUPDATE.
 */
package com.velrovan.rsvbible.view.home

internal object HomeViewmodelReadingScreenDataStoreINQueueClosure4x1x2 : () -> Unit {
    override fun invoke() {
        readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
    }
}
