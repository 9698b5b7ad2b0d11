/*
 * Suspending block that runs chapterTitlename for the main activity and ignores the coroutine
 * scope it is given.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.chapterTitlename
import kotlinx.coroutines.CoroutineScope

internal class HomeViewmodelReadingScreenDataStoreINQueueJobClosure(
    private val mainActivity: MainActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        chapterTitlename(mainActivity)
    }
}
