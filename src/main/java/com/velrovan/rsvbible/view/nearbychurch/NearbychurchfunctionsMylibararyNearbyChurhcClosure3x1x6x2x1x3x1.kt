/*
 * Action that copies the church's URL into utils.homeChurchUrl, then sets webviewClicked to true.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x6x2x1x3x1(private val item: churchFav) : () -> Unit {
    override fun invoke() {
        utils.homeChurchUrl = item.church_url
        webviewClicked.value=true
    }

}
