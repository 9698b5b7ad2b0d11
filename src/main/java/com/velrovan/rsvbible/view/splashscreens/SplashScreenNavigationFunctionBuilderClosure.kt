/*
 * Navigation options builder that calls ClearStackupTo with the splash route and true. run makes
 * the NavOptionsBuilder the receiver of that call.
 */
package com.velrovan.rsvbible.view.splashscreens

import androidx.navigation.NavOptionsBuilder
import com.velrovan.rsvbible.navigation.ClearStackupTo
import com.velrovan.rsvbible.navigation.Screen

object SplashScreenNavigationFunctionBuilderClosure: (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.run { ClearStackupTo(Screen.splash.route, true) }
    }
}
