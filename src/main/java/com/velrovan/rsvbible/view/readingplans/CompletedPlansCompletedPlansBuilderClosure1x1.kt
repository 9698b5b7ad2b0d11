/*
 * Stateless navigation options that apply ClearStackupTo for the completed-plans route, then turn
 * on single-top launching.
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavOptionsBuilder

import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.navigation.ClearStackupTo

object CompletedPlansCompletedPlansBuilderClosure1x1 : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.ClearStackupTo(Screen.completedPlans.route, true)
        // Reuses the destination when it already sits on top of the back stack.
        builder.launchSingleTop = true
    }
}
