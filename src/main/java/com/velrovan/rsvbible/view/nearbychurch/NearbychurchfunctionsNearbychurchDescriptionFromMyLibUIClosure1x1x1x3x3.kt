/*
 * Prepares a share of the selected favourite church by setting customShare.targetState to true and
 * writing the message text into the global contenttest.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

internal object NearbychurchfunctionsNearbychurchDescriptionFromMyLibUIClosure1x1x1x3x3 : Function0<Unit> {
    override fun invoke() {
        customShare.targetState = true
        val url = favSelectedItem?.church_url
        val name = favSelectedItem?.chruch_name
        val address = favSelectedItem?.street_name
        // When favSelectedItem is null, the string template turns name into the text "null" on the
        // first line.
        contenttest = "$name" + "\n" + "\n" + "Unlock a world of community and faith in the churches near" +
                "by. Your journey to connection and shared experiences begins at your doorstep"
    }
}
