package com.velrovan.rsvbible.view.readingplans

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

// Resets the plan day state and leaves the screen.
internal class ReadingplandescReadingplandescUIClosure2x1x1x1x2(
    private val navController: NavHostController
) : () -> Unit {

    /**
     * Clears the day guards before leaving so the next plan opened starts fresh; currentday is
     * reset only after navigateBack returns.
     */
    override fun invoke() {
        onetimevalueassignforday = 0
        relatedplanonetime = 0
        navController.navigateBack()
        currentday = 0
    }
}
