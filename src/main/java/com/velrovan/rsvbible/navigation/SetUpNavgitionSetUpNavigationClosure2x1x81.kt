/*
 * Acts as a navigation destination's content by implementing the composable (AnimatedContentScope,
 * NavBackStackEntry) function type. invoke ignores its scope and entry and composes
 * Background_music with the activity and controller stored at construction.
 */
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.backgroundMusic.Background_music

internal class SetUpNavgitionSetUpNavigationClosure2x1x81 (
    private val mainActivity: MainActivity,
    private val navController: NavHostController) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
        @Composable
        override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry){

            Background_music(mainActivity,navController)}




            }
