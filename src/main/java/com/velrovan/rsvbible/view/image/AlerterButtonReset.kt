package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits two seconds, then shows the buttons again, marks them clickable and
 * clears the hider.
 */
internal suspend fun alerterButtonReset(
    buttonHider: MutableState<Boolean>,
    buttonclick: MutableState<Boolean>,
    hider: MutableState<Boolean>
) {
    // Two seconds gives the share flow time to start before the buttons come back.
    withContext(Dispatchers.IO) { delay(2000) }
    buttonHider.value = true
    buttonclick.value = true
    // Cleared last, after the buttons are visible and clickable again.
    hider.value = false
}
