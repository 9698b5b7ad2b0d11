/*
 * Handles the share action: it sets the shared customShare target state to true and puts the app's
 * invitation message in contenttest.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

internal object RequestviewRequestcardClosure2x1x1x5 : Function0<Unit> {

    override fun invoke() {
        customShare.targetState = true
        contenttest = "Post the endless prayer while read the bible for download the app click the below link\n"
    }

}
