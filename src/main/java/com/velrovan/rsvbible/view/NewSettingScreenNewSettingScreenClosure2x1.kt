/*
 * Suspend callback that fills the shared SettingFeatureList with the settings menu entries, then
 * clears the loading flag. Each entry is a SettingMenuHandler. Headings carry only a title and
 * isHeading = true. Item rows carry a numeric id, an icon and often a route taken from Screen. The
 * icon is either a drawable id or, for About Us alone, a vector icon. Titles are string literals
 * or strings read from mainActivity's resources. The Landscape Mode row is built only when
 * utils.isTabDevice reports a tablet.
 */
package com.velrovan.rsvbible.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen

import kotlinx.coroutines.CoroutineScope

/**
 * isUserLoggedIn becomes isEnable on the User Account row. mainActivity supplies string resources
 * and the tablet check. settingMenuLoader is the loading flag cleared at the end.
 */
internal class NewSettingScreenNewSettingScreenClosure2x1(
    private val isUserLoggedIn: Boolean,
    private val mainActivity: MainActivity,
    private val settingMenuLoader: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read here; the body runs the list build and the flag update in
     * sequence.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The list keeps the menu order, with headings placed before their items. filterNotNull
        // drops the null that the Landscape Mode slot yields on non-tablets, so on phones General
        // starts with Background Music. Some routes are composed: Feedback is
        // Screen.feedback.route + "/" + Screen.newSettingScreen.route. FAQ and Talk to Support
        // append " /" and a string resource to Screen.talktosupport.route, so both share one route
        // base and differ only by that resource text. More apps passes Screen = null.
        SettingFeatureList.addAll(
            listOf(
                SettingMenuHandler(titleName = "Bible", isHeading = true),
                SettingMenuHandler(1, null, ImageId = R.drawable.n_login_icon, titleName = "User Account", Screen = Screen.loginscreen.route, isEnable = isUserLoggedIn),
                SettingMenuHandler(14, null, ImageId = R.drawable.subscriptionmenu, titleName = mainActivity.resources.getString(R.string.subscription), Screen = Screen.subscription.route),
                SettingMenuHandler(titleName = "App Setting", isHeading = true),
                SettingMenuHandler(21, null, ImageId = R.drawable.back_restore, titleName = "Backup & Restore"),
                SettingMenuHandler(3, null, ImageId = R.drawable.n_themecolor, titleName = "Colors", Screen = Screen.themeColorSelectScreen.route),
                SettingMenuHandler(5, null, ImageId = R.drawable.n_nightmode, "Night Mode", true),
                SettingMenuHandler(4, null, R.drawable.n_fontsetting, "Font Settings", Screen = Screen.fontDecorationScreen.route),
                SettingMenuHandler(8, null, ImageId = R.drawable.n_reset, titleName = "Reset", Screen = Screen.resetScreen.route),
                SettingMenuHandler(titleName = "General", isHeading = true),
                if (!utils.isTabDevice(mainActivity)) null else SettingMenuHandler(23,null,ImageId = R.drawable.lanscape, titleName = "Landscape Mode", true, isEnable = true),
                SettingMenuHandler(22,null,ImageId = R.drawable.musicplayer_placeholder, titleName = "Background Music", Screen = com.velrovan.rsvbible.navigation.Screen.Background_music.route),
                SettingMenuHandler(19, null, ImageId = R.drawable.auto_scroll, titleName = "Auto Scroll", true),
                SettingMenuHandler(6,null,ImageId = R.drawable.n_dailyverse_setting, titleName = "Daily Verse", true),
                SettingMenuHandler(7,null,ImageId = R.drawable.n_notification, titleName = "Notification", Screen = Screen.notificationScreen.route),
                SettingMenuHandler(17, null, ImageId = R.drawable.app_activity_logo, titleName = mainActivity.resources.getString(R.string.App_Activity), Screen = Screen.AppActivity.route),
                SettingMenuHandler(18, null,ImageId = R.drawable.donationmenu, titleName = mainActivity.resources.getString(R.string.donation), Screen = Screen.Donation.route),
                SettingMenuHandler(titleName = "More info", isHeading = true),
                SettingMenuHandler(11, Icons.Outlined.Info, null, titleName = "About Us", Screen = Screen.AboutUs.route),
                SettingMenuHandler(15, null, ImageId = R.drawable.faq_setting_menu, titleName = "FAQ", Screen = Screen.talktosupport.route + " /"+ mainActivity.resources.getString(R.string.label_faqs)),
                SettingMenuHandler(9,null,ImageId = R.drawable.n_feedback, titleName = "Feedback", Screen = Screen.feedback.route + "/" + Screen.newSettingScreen.route),
                SettingMenuHandler(10,null,ImageId = R.drawable.n_rateus, titleName = "Rate Us", Screen = Screen.rateusscreen.route),
                SettingMenuHandler(titleName = "Terms and Support", isHeading = true),
                SettingMenuHandler(12,null,ImageId = R.drawable.n_talktosupport, titleName = "Talk to Support", Screen = Screen.talktosupport.route + " /"+ mainActivity.resources.getString(R.string.customer_support_screen_Key)),
                SettingMenuHandler(13,null,ImageId = R.drawable.legal_setting, titleName = "Legal", Screen = Screen.settingMenuprivacyandterms.route),
                SettingMenuHandler(16,null,ImageId = R.drawable.n_more_app_icon, titleName = "More apps", Screen = null)
            ).filterNotNull()
        )
        // Cleared only after addAll has returned, so anything that waits on settingMenuLoader sees
        // the entries already in SettingFeatureList.
        settingMenuLoader.value = false
    }
}
