/*
 * Click handler that navigates to the favourite-wallpaper screen for one index; for example, index
 * 3 yields Screen.wallapaperfav.route followed by " /3".
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavController
import com.velrovan.rsvbible.navigation.Screen
import kotlin.jvm.internal.Lambda

internal class WallpaperNavigateAction(
    private val navController: NavController,
    private val index: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        navController.navigate(Screen.wallapaperfav.route + " /" + index)
    }
}
