/*
 * Exit confirmation action: closes the popup first, then finishes mainActivity together with the
 * activities below it in its task.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class ReadingScreenadCloseAppPopupClosure2x1x1x2x3(
    private val closePopup: () -> Unit,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        closePopup()
        mainActivity.finishAffinity()
        mainActivity.finish()
    }
}
