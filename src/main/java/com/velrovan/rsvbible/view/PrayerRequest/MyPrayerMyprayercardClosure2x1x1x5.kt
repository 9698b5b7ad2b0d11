/*
 * Share action: sets customShare.targetState to true and stores a fixed promotional message in the
 * shared contenttest variable.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

internal object MyPrayerMyprayercardClosure2x1x1x5 : () -> Unit {
    override fun invoke() {
        customShare.targetState = true
        contenttest =
            "Post the endless prayer while read the bible for download the app click the below link \n"
    }
};
