// TEMPORARY. Routes whose screens are not in the build yet; each entry moves to RouteContents.kt when its
// screen compiles; this file goes when empty. Each declaration here calls nothing.
// The last one stands for a declaration of a file that does not compile yet (wallpaperScreen of
// navigation/navigationScreen/WallpaperScreens.kt): when it compiles, its entry here goes and SetUpNavgition.kt
// imports it again.
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity

@Composable
fun AnimatedContentScope.menuContent(navController: NavHostController, mainActivity: MainActivity) {
}

@Composable
fun AnimatedContentScope.hambarMenuScreenContent(navController: NavHostController, mainActivity: MainActivity) {
}

@Composable
fun AnimatedContentScope.singleimageContent(mainActivity: MainActivity, navController: NavHostController) {
}

@Composable
fun AnimatedContentScope.wallapaperfavContent(navController: NavHostController, mainActivity: MainActivity) {
}

@Composable
fun AnimatedContentScope.imageeditorContent(navController: NavHostController, mainActivity: MainActivity) {
}

@Composable
fun AnimatedContentScope.themesixhomeScreenContent(mainActivity: MainActivity, navController: NavHostController) {
}

@Composable
fun AnimatedContentScope.versecompareContent(mainActivity: MainActivity, navController: NavHostController) {
}

@Composable
fun AnimatedContentScope.fmSelectorContent(mainActivity: MainActivity, navController: NavHostController) {
}

@Composable
fun AnimatedContentScope.fmFavoriteContent(mainActivity: MainActivity, navController: NavHostController) {
}

fun NavGraphBuilder.wallpaperScreen(navController: NavHostController, mainActivity: MainActivity) {
}
