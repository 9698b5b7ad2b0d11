/*
 * Callback that ignores its string argument and sets the shared reading screen state to
 * READINGSCREENDATEUPDATE.
 */
package com.velrovan.rsvbible.view.home

internal object HomeViewmodelReadingScreenDataStoreINQueueClosure4x1x3 : (String) -> Unit {
    override fun invoke(it: String) {
        readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
    }
}
