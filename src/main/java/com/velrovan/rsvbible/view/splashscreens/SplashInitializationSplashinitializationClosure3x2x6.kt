/*
 * Removes the two extras keyed by fmPlayer and fmduration from MainActivity's intent, one
 * removeExtra call each.
 */
package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.MainActivity

class SplashInitializationSplashinitializationClosure3x2x6(
    private val mainActivity: MainActivity,
): (String, String) -> Unit {
    override fun invoke(fmPlayer: String, fmduration: String) {
        mainActivity.intent.removeExtra(fmPlayer)
        mainActivity.intent.removeExtra(fmduration)
    }

}
