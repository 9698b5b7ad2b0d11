package com.velrovan.rsvbible.view.home

import android.widget.Toast
import com.velrovan.rsvbible.MainActivity

/**
 * The server said this account's login is no longer valid (the splash's auto-logout check): the
 * app goes back to the logged-out state and shows the server's message.
 */
fun autoLogout(mainActivity: MainActivity, msg: String) {
    logouScreenChanges(mainActivity)
    Toast.makeText(mainActivity, msg, Toast.LENGTH_SHORT).show()
}
