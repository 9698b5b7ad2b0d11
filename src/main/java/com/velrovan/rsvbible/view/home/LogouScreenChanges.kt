/*
 * Clears the stored login data in the shared preferences.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * Puts the app back in the logged-out state: the account kept at login (user id, name, email,
 * picture, account token, logged-in id, login type) is cleared; the device's library stays.
 */
fun logouScreenChanges(mainActivity: MainActivity) {
    // Each key is written as an empty string rather than removed, so readers get "" afterwards.
    for (key in listOf("user_id", "user_name", "profile_email", "profile_image", utils.ACCOUNT_TOKEN, utils.KEY_ACCOUNT_LOGIN)) {
        utils.sharedHelper.putString(mainActivity, key, "")
    }
    // The logged-in marker goes back to 0L.
    utils.sharedHelper.putLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN", 0L)
}
