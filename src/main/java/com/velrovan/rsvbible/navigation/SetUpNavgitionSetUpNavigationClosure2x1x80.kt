/*
 * Implements the composable destination function type for the FMfavorite screen. invoke reads
 * nothing from the back-stack entry or animation scope and composes FMfavorite with the activity
 * and controller captured when constructed.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.FM.FMfavorite

internal class  SetUpNavgitionSetUpNavigationClosure2x1x80 (
    private val mainActivity: MainActivity,
    private val navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, it :NavBackStackEntry){

        FMfavorite(mainActivity,navController)

    }

}
