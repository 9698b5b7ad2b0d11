/*
 * Stores a login whose token the stub server does not hold, reports a Wi-Fi network, then walks
 * from Settings through the account dialog to the delete screen and confirms. The server's refusal
 * must clear every login key. The test waits for user_id to clear and then checks each key in
 * turn.
 */
package com.velrovan.rsvbible.library

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.frame
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.SettingFeatureList
import com.velrovan.rsvbible.view.home.theme
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Deleting the account when the server no longer knows the session's token ("2") logs the user out. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountExpiredTest {

    @Test
    fun aDeleteWithAnExpiredSessionLogsOut() {
        // startApp makes Retrofit answer on the main looper, so the server's reply is handled
        // between frames.
        val activity = startApp("delete-expired-device")
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The active network gets Wi-Fi transport, so the app sees a connection when it checks
        // through ConnectivityManager.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        // logged in with a token the server does not hold (the session ended elsewhere)
        for ((key, value) in listOf("user_id" to "u-gone", "user_name" to "Ann", "profile_email" to "ann@example.com",
                utils.ACCOUNT_TOKEN to "stale-token", utils.KEY_ACCOUNT_LOGIN to "1")) utils.sharedHelper.putString(activity, key, value)
        theme.value = "#3e54af"
        utils.navControllerrs!!.navigate(Screen.newSettingScreen.route)
        waitFor { SettingFeatureList.isNotEmpty() && shows("Backup & Restore") }

        // fingerTapText scrolls the settings list until the Logout row lies in its window before
        // tapping it.
        fingerTapText("Logout")
        waitFor { shows("Account Info") }
        fingerTapText("Delete Account") // the account dialog's link
        waitFor { shows("I have another account") }
        // Ten frames let the sliding screen settle, so the taps below land on the controls where
        // they come to rest.
        repeat(10) { frame() } // the screen slides in over 800 ms
        fingerTapText("I have another account")
        fingerTapText("Yes , I want to delete my account Permanently .")
        fingerTapText("Done")
        // waitFor returns once user_id reads empty or null; the loop below asserts each key,
        // passing the key as the failure message.
        waitFor { utils.sharedHelper.getString(activity, "user_id").isNullOrEmpty() }

        for (key in listOf("user_id", "user_name", "profile_email", utils.ACCOUNT_TOKEN, utils.KEY_ACCOUNT_LOGIN))
            assertEquals(key, "", utils.sharedHelper.getString(activity, key))
    }
}
