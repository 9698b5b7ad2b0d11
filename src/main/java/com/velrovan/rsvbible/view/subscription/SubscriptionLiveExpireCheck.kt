/*
 * Never turns the subscription flag on; if the stored end time is still ahead, nothing is written.
 */
package com.velrovan.rsvbible.view.subscription

import android.content.Context
import com.velrovan.rsvbible.view.utils
import java.util.Calendar

/**
 * On return to the foreground: a subscription whose stored end time (subcribtion_valid) has passed is switched off.
 */
fun SubscriptionLiveExpireCheck(context: Context) {
    // Both sides are epoch milliseconds, and the comparison is strict. A stored 1000 with the
    // clock at 2000 counts as expired, while equal times do not.
    if (utils.sharedHelper.getLong(context, "subcribtion_valid") < Calendar.getInstance().timeInMillis) {
        utils.sharedHelper.putBoolean(context, utils.subscriptionEnable, false)
    }
}
