/*
 * Returns an ARGB int built from the stored preferences; the first case that matches wins.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.utils

/**
 * The app's scheme colour for the status bar and dialogs: black in dark mode, else the stored
 * theme colour, else the app type's default (the order NotficationAlert uses).
 */
fun stausbarcolorFunction(mainActivity: MainActivity): Int = when {
    utils.sharedHelper.getBoolean(mainActivity, utils.dark) -> android.graphics.Color.parseColor("#000000")
    // An empty or missing stored theme falls back by APPTYPE and APPTHEME: type 1 with theme 5,
    // type 1 with any other theme, and every other type each get their own colour.
    utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty() ->
        android.graphics.Color.parseColor(if (utils.APPTYPE == 1) { if (utils.APPTHEME == 5) "#043153" else "#3e54af" } else "#009000")
    else -> android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
}
