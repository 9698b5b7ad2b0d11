package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity

// The route wrappers that SetUpNavigation calls inside composable(route) { ... }: each runs the body of its
// destination (the SetUpNavigationClosure2x1xN classes and the *Entry classes) with that destination's
// NavBackStackEntry, which is the LocalLifecycleOwner inside a NavHost destination.

@Composable
fun AnimatedContentScope.notificationScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x47(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)

@Composable
fun AnimatedContentScope.alarmTriggerScreenContent(mainActivity: MainActivity, navController: NavHostController) =
    SetUpNavgitionSetUpNavigationClosure2x1x43(mainActivity, navController)(this, LocalLifecycleOwner.current as NavBackStackEntry)
