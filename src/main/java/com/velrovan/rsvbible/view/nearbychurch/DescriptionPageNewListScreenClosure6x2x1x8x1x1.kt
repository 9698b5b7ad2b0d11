/*
 * A share action for a church. It sets customShare.targetState to true and writes the share text
 * into contenttest: the church name, then a fixed invitation message.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

internal class DescriptionPageNewListScreenClosure6x2x1x8x1x1(
    private val datatime: String,
    private val phone_no: String,
    private val churchdetails: Data
) : () -> Unit {
    override fun invoke() {
        customShare.targetState = true
        val Dytime = if (datatime == "Always Open" || datatime == "Closed") {
            " "
        } else {
            "Open today - $datatime"
        }
        val con_num = "Contact no : $phone_no"
        val url = churchdetails.church_url
        val churchname = churchdetails.chruch_name
        val address = churchdetails.street_name
        // The name is followed by two newlines, so a church named Grace gives "Grace", then an
        // empty line, then the fixed text.
        contenttest =
            "$churchname\n\nUnlock a world of community and faith in the churches nearby. Your journey to connection and shared experiences begins at your doorstep"
    }
}
