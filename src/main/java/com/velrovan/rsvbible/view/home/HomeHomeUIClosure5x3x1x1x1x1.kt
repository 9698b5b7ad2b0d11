/*
 * Composable content lambda that draws a BannerAdView for the captured activity, always passing
 * BannerAdStaus.MutipleBanner as its status.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.runtime.Composable

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.BannerAdStaus

internal class HomeHomeUIClosure5x3x1x1x1x1(
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)
    }
}
