/*
 * Visibility is the only state this changes, so calling it twice does no harm.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.MutableState

// Cancel of the end-plan popup: closes it and leaves the plan running.
internal class ReadingplandescReadingplandescUIClosure9x1x1x1x1x1(private val endTestPopup: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        endTestPopup.value = false
    }
}
