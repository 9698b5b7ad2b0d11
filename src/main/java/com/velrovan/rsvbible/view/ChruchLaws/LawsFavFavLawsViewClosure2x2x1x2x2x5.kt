/*
 * Opens the share view by setting customShare's target state to true; the back handler reverses
 * this.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import com.velrovan.rsvbible.view.customShare

internal object LawsFavFavLawsViewClosure2x2x1x2x2x5 :
    Function0<Unit> {
    override fun invoke() {

        customShare.targetState = true
    }
}
