/*
 * Rechecks connectivity with checkForInternet each time it is invoked and writes the result into
 * the shared internetAvailable state.
 */
package com.velrovan.rsvbible.view.bibleFAQ

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet

internal class BibleFAQBibleFAQClosure1x1x1(
    private val activity: MainActivity,
    private val internetAvailable: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        internetAvailable.value = checkForInternet(activity)
    }
}
