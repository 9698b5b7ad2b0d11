/*
 * Supplies a navigation options block that sets launchSingleTop on whatever NavOptionsBuilder it
 * is given.
 */
package com.velrovan.rsvbible.view.ChruchLaws

import androidx.navigation.NavOptionsBuilder

internal object LawsCategoryCategoryCardClosure1x1 : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
