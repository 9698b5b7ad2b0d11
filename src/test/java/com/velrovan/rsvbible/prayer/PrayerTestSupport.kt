package com.velrovan.rsvbible.prayer

import android.os.Looper
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.community.startApp
import com.velrovan.rsvbible.community.waitFor
import com.velrovan.rsvbible.view.utils
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** Starts the app (stub server, MainActivity, app info) with member 9001 of the stub data logged in, and opens route. */
fun openPrayerRoute(route: String): MainActivity {
    ShadowChoreographer.setPaused(true) // frames only as the clock moves
    val activity = startApp()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the first frame composes the app
    utils.sharedHelper.putString(activity, utils.theme, "#3e54af") // the splash's default theme
    utils.sharedHelper.putString(activity, "user_id", "9001")
    utils.sharedHelper.putLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN", 9001L)
    utils.navControllerrs!!.navigate(route)
    waitFor { utils.navControllerrs!!.currentDestination?.route == route }
    return activity
}

fun appId(activity: MainActivity) = utils.sharedHelper.getString(activity, "BIBLECATEGORYID")!!
