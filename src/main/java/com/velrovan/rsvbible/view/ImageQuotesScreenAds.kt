/*
 * Places a newly built ads_Controller's single banner inside a Box, so the caller's modifier
 * decides where the banner sits.
 */
package com.velrovan.rsvbible.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velrovan.rsvbible.MainActivity

/** The bottom banner of the single image and wallpaper screens. */
@Composable
fun ImageQuotesScreenAds(mainActivity: MainActivity, modifier: Modifier) {
    Box(modifier) { ads_Controller().BannerAdView(mainActivity, BannerAdStaus.SingleBanner) }
}
