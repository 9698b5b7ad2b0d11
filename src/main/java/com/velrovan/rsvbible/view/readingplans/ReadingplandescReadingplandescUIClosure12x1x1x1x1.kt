package com.velrovan.rsvbible.view.readingplans

import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.home.BannerAdView

/* -------------------- Banner Ad -------------------- */
internal fun ReadingplandescReadingplandescUIClosure12x1x1x1x1(mainActivity: MainActivity): @Composable () -> Unit = {
    BannerAdView(mainActivity, BannerAdStaus.MutipleBanner)
}
