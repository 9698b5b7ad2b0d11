/*
 * Removes the quiz id and quiz category name extras from MainActivity's intent, using the
 * arguments as keys.
 */
package com.velrovan.rsvbible.view.splashscreens

import com.velrovan.rsvbible.MainActivity

class SplashInitializationSplashinitializationClosure3x2x5(private val mainActivity: MainActivity) : (String, String) -> Unit{
    override fun invoke(quiz_id: String, quizcatname: String) {
        mainActivity.intent.removeExtra(quiz_id)
        mainActivity.intent.removeExtra(quizcatname)
    }
}
