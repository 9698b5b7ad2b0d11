/*
 * Dismiss action that sets the shared adchanger and beforestartplanpopup flags to false together.
 */
package com.velrovan.rsvbible.view.readingplans

import com.velrovan.rsvbible.view.home.adchanger

internal object ReadingplandescReadingplandescUIClosure4x1x1x2x1x1 : () -> Unit {
    override operator fun invoke() {
        adchanger.value = false
        beforestartplanpopup.value = false
    }
}
