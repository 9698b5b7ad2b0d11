/*
 * Waits two seconds, then clears the searchdelete flag on the main dispatcher, so the Compose
 * state is written on the UI thread.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ReadingplansearchScreenReadingplansearchScreenClosure3x9x2x1x1x2(
    private val searchdelete: AtomicReference<MutableState<Boolean>?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        withContext(Dispatchers.Main) {
            // searchdelete must hold a state by this point, since get()!! throws on null.
            searchdelete.get()!!.value = false
        }
    }
}
