/*
 * Handles a tapped link in annotated text. If checkForInternet reports a connection, it stores the
 * link as utils.homeChurchUrl and sets webviewClicked to true. Otherwise it shows a short toast.
 */
package com.velrovan.rsvbible.view.nearbychurch

import android.widget.Toast
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

internal class DescriptionPageAnnotatedClickableTextClosure1x1(private val mainActivity: MainActivity) : (String) -> Unit {
    override fun invoke(link: String) {
        if (checkForInternet(mainActivity)) {
            // The URL is stored before webviewClicked is set, so it is already in place when the
            // flag changes.
            utils.homeChurchUrl = link
            com.velrovan.rsvbible.view.nearbychurch.webviewClicked.value = true
        } else {
            Toast.makeText(mainActivity, "Please check your internet Connection.", Toast.LENGTH_SHORT)
                .show()
        }
    }
}
