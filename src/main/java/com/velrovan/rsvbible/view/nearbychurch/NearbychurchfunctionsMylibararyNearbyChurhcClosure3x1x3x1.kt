/*
 * Action that stores the favourite church's URL in utils.homeChurchUrl and then sets
 * webviewClicked to true.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x3x1(private val item: churchFav) : () -> Unit {
    override fun invoke() {
        utils.homeChurchUrl = item.church_url
        // The flag is raised only after the URL is stored, so anything reacting to it reads this
        // church's address.
        webviewClicked.value=true
    }

}
