/*
 * Builds a share handler. It turns the current question's HTML description into body text, keeps
 * the first 200 characters and publishes the result through contenttest and customShare.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableIntState

import com.velrovan.rsvbible.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * For a 50-character plain text, shareText becomes two newlines, a space, those 50 characters and
 * seven dots. The ad view and bitmap are cleared before the share sheet is triggered.
 */
internal fun DetailsScreenQuestionanswerdesign0Closure3x1x1x4x1(
    checklist: List<questionpage>,
    newindex: MutableIntState
): () -> Unit = {
    val htmlString = checklist[newindex.intValue].questionDescription
    val document: Document = Jsoup.parse(htmlString)
    val plainText = document.body().text()
    val first200 = plainText.take(200)
    var shareText = "\n\n $first200......."
    adView_CollapsibleBannerAds_CustomShare = null
    contenttest = shareText
    bitmaptest = null
    customShare.targetState = true
}
