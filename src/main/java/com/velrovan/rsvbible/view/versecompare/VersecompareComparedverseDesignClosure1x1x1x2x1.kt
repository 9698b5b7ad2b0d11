/*
 * Builds share text from a verse and its reference, then sets share state, so a caller can pass it
 * as a no-argument callback.
 */
package com.velrovan.rsvbible.view.versecompare

import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

internal class VersecompareComparedverseDesignClosure1x1x1x2x1(private val item: selectedVerseDetails) : Function0<Unit> {
    override fun invoke() {
        contenttest =
            item.versecontent + " \n\n -" + item.bookname + " " + (item.chapternum + 1) + ":" + (item.versenum + 1) + " \n"
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }
}
