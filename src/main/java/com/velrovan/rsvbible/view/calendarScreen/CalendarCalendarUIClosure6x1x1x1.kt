/*
 * Back-button callback that calls navigateBack on the captured navigation controller.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class CalendarCalendarUIClosure6x1x1x1(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigateBack()
    }
}
