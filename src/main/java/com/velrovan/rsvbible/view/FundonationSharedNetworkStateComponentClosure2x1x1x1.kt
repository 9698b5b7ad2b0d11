/*
 * Retry handler: when invoked, it checks connectivity through checkForInternet with mainActivity
 * and passes the Boolean result to onRestryAction.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity

class FundonationSharedNetworkStateComponentClosure2x1x1x1(private val onRestryAction: ((Boolean) -> Unit)?, private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        // A null callback skips the connectivity check entirely.
        onRestryAction?.let {
            val isInternetConnected = checkForInternet(mainActivity)
            it(isInternetConnected)
        }
    }
}
