/*
 * Sets launchSingleTop, so navigating to the current top destination reuses it rather than
 * stacking a copy.
 */
package com.velrovan.rsvbible.view.bibleProduct

import androidx.navigation.NavOptionsBuilder

internal object ProductHomeTopBarIconClosure1x2x1:
    (NavOptionsBuilder) -> Unit
{
    override fun invoke(navOptionsBuilder: NavOptionsBuilder)
    {
        navOptionsBuilder.launchSingleTop = true
    }
}
