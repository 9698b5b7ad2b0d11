/*
 * A click action that runs only when checkForInternet reports a connection. It calls
 * countryApiCall with the activity, then sets utils.searchDialogShow to true. With no connection
 * it does nothing.
 */
package com.velrovan.rsvbible.view.nearbychurch

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class DescriptionPageEnableLocationAccessScreenClosure1x1x2x7x1(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        if (checkForInternet(mainActivity)) {
            countryApiCall(mainActivity)
            utils.searchDialogShow.value = true
        }
    }
}
