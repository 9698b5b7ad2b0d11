/*
 * Each call checks for internet on the activity and stores the result in the shared boolean state,
 * which any reader of it then sees.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet

internal class ReadingplanshomeReadingplanshomeClosure1x1x3x2x1x1x1(
    private val  networkStatus: MutableState<Boolean>,
    private val  mainActivity: MainActivity
): () -> Unit {
    override fun invoke() {
        networkStatus.value = checkForInternet(mainActivity)
    }
}
