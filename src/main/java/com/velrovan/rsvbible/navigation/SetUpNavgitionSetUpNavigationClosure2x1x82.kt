/*
 * Provides the content for one navigation destination by implementing the composable destination
 * function type. Each invoke ignores the animation scope and back-stack entry and composes
 * only_downloaded_item with the stored activity and controller.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.only_downloaded_item

internal class SetUpNavgitionSetUpNavigationClosure2x1x82 (
    private val mainActivity: MainActivity,
    private val navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry){

        only_downloaded_item(mainActivity,navController)


    }

}
