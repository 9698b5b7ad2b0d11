/*
 * Opens customShare by setting its target state to true; since it holds no state, one object
 * serves every use.
 */
package com.velrovan.rsvbible.view.Laws

import com.velrovan.rsvbible.view.customShare

object LawsViewLawsViewClosure1x2x1x2x2x5 : () -> Unit {
    override fun invoke() {
        customShare.targetState = true
    }
}
