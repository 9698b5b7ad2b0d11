/*
 * Click action that shows an interstitial ad at most once per five minutes. It measures the time
 * since the timestamp stored under utils.AD_KEY. It shows the ad when there is no stored time or
 * at least five minutes have passed, then stores the current time.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.home.intersitial
import com.velrovan.rsvbible.view.utils

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope

internal class DetailsScreenQuestionanswerdesign0Closure1x1(
    private val mainActivity: MainActivity,
    private val loadinDialogAds: MutableState<Boolean>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // 5 min set
        var diff: Long =
            Calendar.getInstance().timeInMillis.minus(utils.sharedHelper.getLong(mainActivity, utils.AD_KEY))
        // Splits the elapsed milliseconds into days, hours and minutes, then adds them back up as
        // whole minutes. For example, 90,061,000 ms gives 1 day, 1 hour and 1 minute, which is
        // 1501.
        var days: Int = (diff / (24 * 60 * 60 * 1000)).toInt()
        diff = diff - days * (24 * 60 * 60 * 1000)
        val hours = (diff / (60 * 60 * 1000)).toInt()
        diff = diff - hours * (60 * 60 * 1000)
        val minutes: Int = (diff / (60 * 1000)).toInt()
        val secondsDifferent: Long = days.toLong() * 24 * 60 + hours.toLong() * 60 + minutes
        // A stored value of zero means no ad time was saved yet, so the ad shows right away.
        // Saving the current time in either branch restarts the five-minute wait.
        if (utils.sharedHelper.getLong(mainActivity, utils.AD_KEY) == 0L) {
            loadinDialogAds.value = true
            intersitial(mainActivity, loadinDialogAds, scope)
            utils.sharedHelper.putLong(mainActivity, utils.AD_KEY, Calendar.getInstance().timeInMillis)
        } else if (secondsDifferent >= 5) {
            loadinDialogAds.value = true
            intersitial(mainActivity, loadinDialogAds, scope)
            utils.sharedHelper.putLong(mainActivity, utils.AD_KEY, Calendar.getInstance().timeInMillis)
        }
    }
}
