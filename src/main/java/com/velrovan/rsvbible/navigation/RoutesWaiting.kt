// TEMPORARY. Routes whose screens are not in the build yet; each entry moves to RouteContents.kt when its
// screen compiles; this file goes when empty. Each declaration here calls nothing.
package com.velrovan.rsvbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.velrovan.rsvbible.MainActivity
