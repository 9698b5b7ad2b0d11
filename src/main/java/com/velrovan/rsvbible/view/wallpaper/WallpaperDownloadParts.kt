/*
 * Helpers for this screen's dialogs. An ad gate decides between two callbacks from stored
 * preferences and connectivity. Two lookups read the dark flag and the theme colour from
 * utils.activity. A jump opens the system settings. The lookups cast utils.activity to Context, so
 * it must be set before they run.
 */
package com.velrovan.rsvbible.view.wallpaper

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.checkForInternet
import com.velrovan.rsvbible.view.utils

/**
 * Runs withAd when native ads may show (no subscription, online, ads type "1" or "2" and a native ad id
 * stored), else withOutAd.
 */
fun NativeAdsCondition(context: MainActivity, withAd: () -> Unit, withOutAd: () -> Unit) {
    // The ads type is read once, so both comparisons test the same value. A missing value matches
    // neither "1" nor "2" and falls through to withOutAd.
    val adsType = utils.sharedHelper.getString(context, utils.adsType)
    // The checks short-circuit left to right, so connectivity is only probed for users without a
    // subscription. Either native ad id being non-empty is enough.
    if (!utils.sharedHelper.getBoolean(context, utils.subscriptionEnable) && checkForInternet(context) &&
        (adsType == "1" || adsType == "2") &&
        (!utils.sharedHelper.getString(context, utils.nativeadid).isNullOrEmpty() ||
                !utils.sharedHelper.getString(context, utils.mutiplenativeadid).isNullOrEmpty())
    ) {
        withAd()
    } else {
        withOutAd()
    }
}

/** The dark theme setting (utils.dark), read by this screen's dialogs. */
val checkdarklighttheme: Boolean
    get() = utils.sharedHelper.getBoolean(utils.activity as Context, utils.dark)

/** The dialogs' button colour: black in the dark theme, else the chosen theme colour. */
fun buttoncolor(dark: Boolean): String =
    if (dark) "#000000" else utils.sharedHelper.getString(utils.activity as Context, utils.theme)

/** Opens the system's airplane-mode settings, so the user can go back online. */
fun turnOfff_airplanemode(mainActivity: MainActivity) {
    // The intent starts from the activity itself, so no new-task flag is needed.
    mainActivity.startActivity(Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS))
}
