/*
 * Back action for the search screen: it empties the shared search results, navigates back, then
 * sets resultCalculation to "Start".
 */
package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class ReadingplansearchScreenReadingplansearchScreenClosure3x1x1x1(private val navController: NavHostController) : Function0<Unit> {
    override fun invoke() {
        searchvaluelist.clear()
        navController.navigateBack()
        resultCalculation = "Start"
    }

}
