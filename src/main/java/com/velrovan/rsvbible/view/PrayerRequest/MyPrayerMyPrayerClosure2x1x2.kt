/*
 * Returns a callback that refreshes the shared network status flag from a live connectivity check.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import java.util.concurrent.atomic.AtomicReference

fun MyPrayerMyPrayerClosure2x1x2(
    networkStatus: AtomicReference<MutableState<Boolean>?>,
    mainActivity: MainActivity
): () -> Unit {
    return {
        // The !! throws if the reference still holds null.
        networkStatus.get()!!.value = checkForInternet(mainActivity)
    }
}
