/*
 * When invoked, puts the verse text and a reference prefixed by a dash, separated by a blank line,
 * into contenttest, sets customShare.targetState to true and clears
 * adView_CollapsibleBannerAds_CustomShare.
 */
package com.velrovan.rsvbible.view.versecompare

import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

internal class VersecompareSelectedVerseComparedResultClosure1x1x1x1x1x1(
    private val verse: String, private val booknameAndDetails: String
) : () -> Unit {
    override fun invoke() {
        contenttest = "${verse} \n\n -${
            booknameAndDetails
        } \n"
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }
}
