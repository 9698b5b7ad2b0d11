/*
 * Removes the single extra whose key is alarmIsTrigger from MainActivity's current intent.
 */
package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.MainActivity

class SplashInitializationSplashinitializationClosure3x2x4(private val mainActivity: MainActivity) : (String) -> Unit{
    override fun invoke(alarmIsTrigger: String) {
       mainActivity.intent.removeExtra(alarmIsTrigger)
    }
}
