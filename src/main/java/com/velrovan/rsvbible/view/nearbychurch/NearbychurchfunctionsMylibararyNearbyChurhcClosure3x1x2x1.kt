/*
 * Prepares sharing of a favourite church. It turns on customShare.targetState, sets bitmaptest to
 * null, and writes contenttest as the church name followed by a fixed invitation paragraph.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x2x1(
    private val datatime: String,
    private val phoneNo: String,
    private val item: churchFav,
) : () -> Unit {
    override operator fun invoke() {
        customShare.targetState = true
        // For example, "Always Open" gives "Open today Always Open", "Closed" gives "Open today -
        // Closed", and "9 AM" gives "Open today - 9 AM".
        val dataa =
            if (datatime.equals("Always Open")) "Open today Always Open" else if (datatime.equals(
                    "Closed"
                )
            ) "Open today - Closed" else "Open today - ${datatime}"
        val data = "Contact no : ${phoneNo}"
        val image = item.church_url
        val name = item.chruch_name

        val place = item.street_name
        bitmaptest = null
        val text =
            "Comming Inside Index 909090 $bitmaptest"
        println(text)
        // The shared text is the church name, then a blank line, then the fixed message. The hours
        // and phone number are not part of it.
        contenttest = "$name\n\n" +
                "Unlock a world of community and faith in the churches nearby. Your journey to connection and shared experiences begins at your doorstep"
    }
}
