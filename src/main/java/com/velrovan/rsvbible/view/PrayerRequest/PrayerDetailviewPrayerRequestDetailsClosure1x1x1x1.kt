/*
 * Navigates back by popping the top destination off the navigation controller's back stack.
 */
package com.velrovan.rsvbible.view.PrayerRequest

import androidx.navigation.NavHostController

class PrayerDetailviewPrayerRequestDetailsClosure1x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
