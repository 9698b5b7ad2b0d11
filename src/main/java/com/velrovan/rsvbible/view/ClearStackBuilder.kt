/*
 * A reusable NavOptionsBuilder block that calls ClearStackupTo with the onboard screen's route and
 * true.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavOptionsBuilder
import com.velrovan.rsvbible.navigation.ClearStackupTo
import com.velrovan.rsvbible.navigation.Screen

object ClearStackBuilder : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.ClearStackupTo(Screen.onboard.route, true)
    }
}
