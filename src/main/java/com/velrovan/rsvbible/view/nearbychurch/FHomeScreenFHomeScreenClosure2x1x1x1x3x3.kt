/*
 * Opens the share view by setting customShare.targetState to true. It fills the shared contenttest
 * with the selected church's name, followed by a fixed invitation message.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import com.velrovan.rsvbible.view.utils.Companion.homeScreenList
import com.velrovan.rsvbible.view.utils.Companion.selectedImagePosition

object FHomeScreenFHomeScreenClosure2x1x1x1x3x3 : () -> Unit {
    override fun invoke() {
        customShare.targetState = true

        val url = homeScreenList[selectedImagePosition].church_url
        val churchName = homeScreenList[selectedImagePosition].chruch_name
        val streetName = homeScreenList[selectedImagePosition].street_name

        // A name such as "St Mark" becomes "St Mark", two line breaks, then the fixed sentence.
        contenttest = churchName +
                "\n\nUnlock a world of community and faith in the churches nearby. Your journey to connection and shared experiences begins at your doorstep"

    }
}
