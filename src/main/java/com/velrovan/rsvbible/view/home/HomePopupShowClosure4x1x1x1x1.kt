/*
 * Wraps the popup banner ad as a composable callback. Each composition asks a new ads_Controller
 * to show a popup banner for mainActivity with MutipleBanner status.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.Composable

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller

internal class HomePopupShowClosure4x1x1x1x1(private val mainActivity: MainActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ads_Controller().BannerAdView_popup(mainActivity, BannerAdStaus.MutipleBanner)
    }
}
