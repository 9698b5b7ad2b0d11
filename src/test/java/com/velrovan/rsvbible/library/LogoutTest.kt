/*
 * Stores a login in shared preferences, opens Settings, and scrolls its list to the Logout row by
 * index. It then taps Logout twice: first the row, then the dialog's button. It passes when every
 * login key reads empty and the dialog has closed.
 */
package com.velrovan.rsvbible.library

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.reading.nodes
import com.velrovan.rsvbible.reading.openApp
import com.velrovan.rsvbible.reading.tap
import com.velrovan.rsvbible.reading.texts
import com.velrovan.rsvbible.reading.waitFor
import com.velrovan.rsvbible.view.SettingFeatureList
import com.velrovan.rsvbible.view.home.theme
import com.velrovan.rsvbible.view.utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings' Logout row opens the account dialog (LogoutScreen), whose Logout ends the login. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    @Test
    fun theAccountsLogoutEndsTheLogin() {
        // openApp is used without retrofitOnMainLooper; the test checks only preferences and
        // screen text.
        val activity = openApp("logout-device")
        // logged in, as LoginApis' login leaves it
        for ((key, value) in listOf("user_id" to "u-17", "user_name" to "Ann", "profile_email" to "ann@example.com",
                utils.ACCOUNT_TOKEN to "token-17", utils.KEY_ACCOUNT_LOGIN to "1")) utils.sharedHelper.putString(activity, key, value)
        theme.value = "#3e54af"
        utils.navControllerrs!!.navigate(Screen.newSettingScreen.route)
        waitFor { texts().contains("Backup & Restore") }
        // the settings list (the scrolling node over the Backup row): profile, the features, then the account heading and Logout
        generateSequence(nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Backup & Restore" } }) { it.parent }
            .first { it.config.contains(SemanticsActions.ScrollToIndex) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(SettingFeatureList.size + 2)
        waitFor { texts().contains("Logout") }
        tap("Logout")
        waitFor { texts().contains("Account Info") }
        // This second tap comes only after Account Info shows, so it reaches the dialog's Logout
        // rather than the row.
        tap("Logout") // the dialog's button
        // The logout counts as done once user_id reads empty or null, and each key is then
        // asserted with its name as the message.
        waitFor { utils.sharedHelper.getString(activity, "user_id").isNullOrEmpty() }

        for (key in listOf("user_id", "user_name", "profile_email", utils.ACCOUNT_TOKEN, utils.KEY_ACCOUNT_LOGIN))
            assertEquals(key, "", utils.sharedHelper.getString(activity, key))
        // The dialog must have closed along with the logout.
        assertFalse(texts().contains("Account Info"))
    }
}
