/*
 * Popup action that navigates to the verse-reading route and then resets the shared
 * plancompleted_all flag to false.
 */
package com.velrovan.rsvbible.view.home

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.view.utils

internal class HomePopupShowClosure6x1x1x2(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(utils.versereadscreenvalue)
        plancompleted_all.value=false
    }
}
