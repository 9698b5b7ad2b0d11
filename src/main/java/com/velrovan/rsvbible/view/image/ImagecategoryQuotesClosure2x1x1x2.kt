/*
 * Clears the shared collapsible banner ad, then opens the library screen for the current tab.
 */
package com.velrovan.rsvbible.view.image

import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.rsvbible.navigation.Screen
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_My_Libarary

internal class ImagecategoryQuotesClosure2x1x1x2(
    private val navController: NavHostController,
    private val pagerState: PagerState
) : () -> Unit {
    override fun invoke() {
        adView_CollapsibleBannerAds_My_Libarary = null
        // The route adds three to the page index: page 0 gives suffix /3.
        navController.navigate(Screen.mylib.route + "/" + (pagerState.currentPage + 3))
    }
}
