/*
 * Action that passes the activity and the favourite church's landline number to utils.openDialPad,
 * keeping no state beyond these two captured values.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.Entity.roomEntity.churchFav
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

internal class NearbychurchfunctionsMylibararyNearbyChurhcClosure3x1x4(private val mainActivity: MainActivity, private val item: churchFav) : () -> Unit {
    override fun invoke() {
        utils.openDialPad(mainActivity,item.landline_number)
    }

}
