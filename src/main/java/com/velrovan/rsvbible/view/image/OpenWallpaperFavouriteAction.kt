/*
 * A no-argument function object that navigates to the wallapaperfav route with " /" and the index
 * appended.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavController
import com.velrovan.rsvbible.navigation.Screen

internal class OpenWallpaperFavouriteAction(
  private val navController: NavController,
  private val index: Int,
) : () -> Unit {
  override fun invoke() {
    navController.navigate(Screen.wallapaperfav.route + " /" + index)
  }
}
