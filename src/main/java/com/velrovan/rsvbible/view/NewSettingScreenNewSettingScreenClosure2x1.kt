package com.velrovan.rsvbible.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.navigation.Screen

import kotlinx.coroutines.CoroutineScope

/**
 * Builds the settings menu once, grouping rows under header entries; the suspend signature lets it
 * run from a launched effect or coroutine scope.
 */
internal class NewSettingScreenNewSettingScreenClosure2x1(
    private val isUserLoggedIn: Boolean,
    private val mainActivity: MainActivity,
    private val settingMenuLoader: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The list order is the on-screen order: each header row precedes the items it groups, so
     * moving an entry moves it under a different header.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // addAll appends without clearing, so running this twice would show every row twice;
        // callers must guard against a repeat run.
        settingFeatureList.addAll(
            listOf(
                SettingMenuHandler(menuName = "Bible", isFeatureHeader = true),
                SettingMenuHandler(1, null, id=R.drawable.n_login_icon, menuName = "User Account", screenName = Screen.loginscreen.route, isDisabled = !isUserLoggedIn),
                SettingMenuHandler(14, null, id = R.drawable.subscriptionmenu, menuName = mainActivity.resources.getString(R.string.subscription), screenName = Screen.subscription.route),
                SettingMenuHandler(menuName = "App Setting", isFeatureHeader = true),
                SettingMenuHandler(21, null, id=R.drawable.back_restore, menuName = "Backup & Restore"),
                SettingMenuHandler(3, null, id=R.drawable.n_themecolor, menuName = "Colors", screenName = Screen.themeColorSelectScreen.route),
                SettingMenuHandler(5, null, id=R.drawable.n_nightmode, "Night Mode", true),
                SettingMenuHandler(4, null, R.drawable.n_fontsetting, "Font Settings", screenName = Screen.fontDecorationScreen.route),
                SettingMenuHandler(8, null, id=R.drawable.n_reset, menuName = "Reset", screenName = Screen.resetScreen.route),
                SettingMenuHandler(menuName = "General", isFeatureHeader = true),
                if (!utils.isTabDevice(mainActivity)) null else SettingMenuHandler(23,null,id=R.drawable.lanscape, menuName = "Landscape Mode", true, isDisabled = false),
                SettingMenuHandler(22,null,id=R.drawable.musicplayer_placeholder, menuName = "Background Music", screenName = com.velrovan.rsvbible.navigation.Screen.Background_music.route),
                SettingMenuHandler(19, null, id = R.drawable.auto_scroll, menuName = "Auto Scroll", true),
                SettingMenuHandler(6,null,id=R.drawable.n_dailyverse_setting, menuName = "Daily Verse", true),
                SettingMenuHandler(7,null,id=R.drawable.n_notification, menuName = "Notification", screenName = Screen.notificationScreen.route),
                SettingMenuHandler(17, null, id = R.drawable.app_activity_logo, menuName = mainActivity.resources.getString(R.string.App_Activity), screenName = Screen.AppActivity.route),
                SettingMenuHandler(18, null,id=R.drawable.donationmenu, menuName = mainActivity.resources.getString(R.string.donation), screenName = Screen.Donation.route),
                SettingMenuHandler(menuName = "More info", isFeatureHeader = true),
                SettingMenuHandler(11, Icons.Outlined.Info, null, menuName = "About Us", screenName = Screen.AboutUs.route),
                SettingMenuHandler(15, null, id=R.drawable.faq_setting_menu, menuName = "FAQ", screenName = Screen.talktosupport.route + " /"+ mainActivity.resources.getString(R.string.label_faqs)),
                SettingMenuHandler(9,null,id=R.drawable.n_feedback, menuName = "Feedback", screenName = Screen.feedback.route + "/" + Screen.newSettingScreen.route),
                SettingMenuHandler(10,null,id=R.drawable.n_rateus, menuName = "Rate Us", screenName = Screen.rateusscreen.route),
                SettingMenuHandler(menuName = "Terms and Support", isFeatureHeader = true),
                SettingMenuHandler(12,null,id=R.drawable.n_talktosupport, menuName = "Talk to Support", screenName = Screen.talktosupport.route + " /"+ mainActivity.resources.getString(R.string.customer_support_screen_Key)),
                SettingMenuHandler(13,null,id=R.drawable.legal_setting, menuName = "Legal", screenName = Screen.settingMenuprivacyandterms.route),
                SettingMenuHandler(16,null,id=R.drawable.n_more_app_icon, menuName = "More apps", screenName = null)
            ).filterNotNull()
        )
        // Cleared only after the list is filled, so the loader stays visible until all rows exist.
        settingMenuLoader.value = false
    }
}
