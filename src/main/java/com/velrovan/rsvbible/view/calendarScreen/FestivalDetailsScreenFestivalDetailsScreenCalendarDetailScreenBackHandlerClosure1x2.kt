/*
 * Back action that only pops the back stack, with no ad or timestamp check.
 */
package com.velrovan.rsvbible.view.calendarScreen

import androidx.navigation.NavHostController

internal class FestivalDetailsScreenFestivalDetailsScreenCalendarDetailScreenBackHandlerClosure1x2(private val navController: NavHostController) : () -> Unit {
    override fun invoke( ){
        navController.popBackStack()
    }
}
