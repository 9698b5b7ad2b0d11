/*
 * Starts a share of the verse text. It hides the bottom share images, stores the text with no
 * bitmap and sets the custom share target state to true. Then it clears the banner ad reference
 * and closes the dropdown.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.view.home.sharebottomimages

internal class VerseReadingViewShareButtonComponentClosure2x3x1x1(
    private val verseShareContent: String,
    private val openDropDown: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        sharebottomimages.value = false
        contenttest = verseShareContent
        bitmaptest = null
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
        openDropDown.value = false
    }
}
