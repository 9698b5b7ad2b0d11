/*
 * Acts as a no-argument callback that shows an interstitial ad and stores the time of showing
 * under the miracle-prayer key in shared preferences. Each call splits the time elapsed since the
 * stored value into days, hours and minutes, then shows the ad if nothing was stored yet or if the
 * minutes figure is at least five.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.intersitial
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

internal class MiraclePrayersDetailedMiraclePryerDScreenClosure1x1(
    private val mainActivity: MainActivity,
    private val loadinDialogAds: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : Function0<Unit> {

    override operator fun invoke() {
        val currentTime = Calendar.getInstance().timeInMillis
        val diff =
            currentTime - utils.sharedHelper.getLong(mainActivity, utils.MIRACLEPRAYER_INTERTIALAD)
        // 86,400,000 ms is one day, and hours are taken from what remains after whole days.
        val days = (diff / 86400000).toInt()
        val remainder = diff - 86400000L * days
        val hours = (remainder / 3600000).toInt()
        // minutes past the last whole hour since the ad was last shown
        val minutes = ((remainder - hours * 3600000) / 60000).toInt()
        // A stored 0 means no ad has been recorded, so the first call always shows one.
        if (utils.sharedHelper.getLong(
                mainActivity, utils.MIRACLEPRAYER_INTERTIALAD
            ) == 0L
        ) {
            loadinDialogAds.value = true
            intersitial(mainActivity, loadinDialogAds, scope)
            // Writing the time again restarts the interval that the next call measures from.
            utils.sharedHelper.putLong(
                mainActivity, utils.MIRACLEPRAYER_INTERTIALAD,
                Calendar.getInstance().timeInMillis
            )
        } else if (minutes.toLong() >= 5) {
            loadinDialogAds.value = true
            intersitial(mainActivity, loadinDialogAds, scope)
            utils.sharedHelper.putLong(
                mainActivity, utils.MIRACLEPRAYER_INTERTIALAD,
                Calendar.getInstance().timeInMillis
            )
        }
    }
}
