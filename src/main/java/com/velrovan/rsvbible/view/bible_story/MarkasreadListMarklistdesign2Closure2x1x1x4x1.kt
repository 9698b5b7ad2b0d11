/*
 * Turns the question at sampleIndex into share text and opens the custom share view; the result is
 * written only into top-level view globals.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

import org.jsoup.Jsoup

class MarkasreadListMarklistdesign2Closure2x1x1x4x1(
    private val checklist   : List<questionpage>,
    private val sampleIndex : MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        val questionStr = Jsoup.parse(checklist[sampleIndex.value].questionDescription).body().text()
        // With a 500-character plain text this keeps 200 characters plus the dots, while a shorter
        // text is kept whole but still gets the dots.
        val content     = "\n\n " + questionStr.take(200) + "......."

        // Clears any earlier ad and bitmap values before the share flag is set.
        adView_CollapsibleBannerAds_CustomShare = null
        contenttest  = content
        bitmaptest   = null
        customShare.targetState = true
    }
}
