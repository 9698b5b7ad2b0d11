/*
 * A click action that stores the church's church_url as utils.homeChurchUrl, then sets
 * webviewClicked to true.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.rsvbible.view.utils

internal class DescriptionPageNewListScreenClosure6x2x1x3(private val churchdetails: Data) : () -> Unit {
    override fun invoke() {
        utils.homeChurchUrl = churchdetails.church_url

        com.velrovan.rsvbible.view.nearbychurch.webviewClicked.value = true
    }
}
