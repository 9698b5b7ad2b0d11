/*
 * Zero-argument callback that clears the shared collapsible banner ad reference and then navigates
 * to the mylib route with the extra path segment 3.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_My_Libarary

internal class ImageshowImagesClosure2x1x1x2(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        adView_CollapsibleBannerAds_My_Libarary = null
        navController.navigate(Screen.mylib.route + "/3")
    }
}
