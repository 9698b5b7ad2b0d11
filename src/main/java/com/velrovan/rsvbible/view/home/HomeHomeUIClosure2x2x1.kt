/*
 * Suspend closure that waits half a second, then picks the blink colour from the current
 * reading-plan screen and sets the shared startIndex to -1.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// After a short pause, resets the blinking text colour and the start index.
internal class HomeHomeUIClosure2x2x1(
    private val textBlinker: MutableState<Color>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends instead of blocking, so no IO thread is held during the 500 ms pause.
        withContext(Dispatchers.IO){delay(500)}
        // The colour is Black when readingplanScreenHandler equals the readingplansdesc route, and
        // Green otherwise.
        textBlinker.value =  if(utils.readingplanScreenHandler==Screen.readingplansdesc.route )Color.Black else Color.Green
        startIndex.intValue=-1
    }
}
