/*
 * Toggles popUp_state: 0 becomes utils.heightforcircleshapeforcolor, and any nonzero value resets
 * to 0, not only that height.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.utils

internal object HomeHomeUIClosure5x1x5x1x1x1x2x1 : () -> Unit {
    override fun invoke() {
        if (popUp_state.intValue == 0) {
            popUp_state.intValue = utils.heightforcircleshapeforcolor
        } else {
            popUp_state.intValue = 0
        }
    }
}
