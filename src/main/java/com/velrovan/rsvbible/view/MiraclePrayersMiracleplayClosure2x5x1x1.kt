/*
 * Click handler for one prayer card: it navigates to the description route with the card's index
 * appended, so index 3 gives the route followed by "/3".
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

/**
 * Tap on a prayer card: opens the detail pager at that prayer.
 */
internal class MiraclePrayersMiracleplayClosure2x5x1x1(
    private val navHostController: NavHostController,
    private val index: Int
) : () -> Unit {
    override operator fun invoke() {
        navHostController.navigate(Screen.description.route + "/" + index)
    }
}
