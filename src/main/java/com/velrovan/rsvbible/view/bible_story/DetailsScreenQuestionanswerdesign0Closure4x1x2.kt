package com.velrovan.rsvbible.view.bible_story

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.BannerAdStaus
import com.velrovan.rsvbible.view.ads_Controller

/** Below the answer: a banner that AnimatedContent brings in afresh for each question index. */
internal fun DetailsScreenQuestionanswerdesign0Closure4x1x2(
    mainActivity: MainActivity
): @Composable AnimatedContentScope.(Int) -> Unit = {
    ads_Controller().BannerAdView_popup(mainActivity, BannerAdStaus.MutipleBanner)
}
