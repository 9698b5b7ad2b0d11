/*
 * Suspend callback that sets bookListPopup's targetState to false and ignores the scope it
 * receives.
 */
package com.velrovan.rsvbible.view.home

import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelOnClickChapterClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bookListPopup.targetState = false
    }
}
