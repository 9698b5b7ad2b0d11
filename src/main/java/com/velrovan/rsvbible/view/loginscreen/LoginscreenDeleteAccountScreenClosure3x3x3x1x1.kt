/*
 * Shows the auto-logout message, then applies the logout screen changes for the given activity.
 */
package com.velrovan.rsvbible.view.loginscreen

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.logouScreenChanges

internal class LoginscreenDeleteAccountScreenClosure3x3x3x1x1(
    private val mainActivity: MainActivity,
    private val showSnacBarState: MutableState<Pair<Boolean, String>>,
) : () -> Unit {
    override fun invoke() {
        // The snackbar state is set before logouScreenChanges runs, pairing true with the
        // autoLogout string.
        showSnacBarState.value = Pair(
            true,
            mainActivity.resources.getString(R.string.autoLogout)
        )
        logouScreenChanges(mainActivity = mainActivity)
    }
}
