/*
 * Share action that sets customShare.targetState to true, fills contenttest with the church name
 * and a fixed invitation message, and sets bitmaptest to null.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x8x1x1x1(private val datatime: String, private val phone_no: String, private val item: churchFav) : () -> Unit {
    override fun invoke() {
        customShare.targetState = true
        // The two marker strings map to a single space; any other value, such as 9 AM - 5 PM,
        // becomes Open today - 9 AM - 5 PM.
        val openTime = if (datatime == "Always Open" || datatime == "Closed") {
            " "
        } else {
            "Open today - ${datatime}"
        }
        val contactT= "Contact no : $phone_no"
        val weburl = item.church_url
        val churchName = item.chruch_name
        val street = item.street_name
        // For a church named Grace, the text is Grace, two line breaks, then the fixed sentence.
        contenttest = "$churchName" + "\n" + "\n" + "Unlock a world of community and faith in the churches nearby. Your journey to connection and shared experiences begins at your doorstep"
        bitmaptest = null

    }

}
