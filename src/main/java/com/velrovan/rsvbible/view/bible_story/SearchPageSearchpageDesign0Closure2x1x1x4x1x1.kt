/*
 * Prepares a plain-text preview of the current story for the custom share sheet and opens the
 * sheet through shared top-level state.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.compose.runtime.MutableState

import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare

import org.jsoup.Jsoup

// Opens the custom share sheet with the beginning of the story text.
internal class SearchPageSearchpageDesign0Closure2x1x1x4x1x1(private val sampleindex: MutableState<Int>) :
    Function0<Unit> {

    override fun invoke() {
        // Jsoup turns the stored HTML description into a document, and body().text() keeps only
        // its visible text.
        val parsedHtml = Jsoup.parse(store[sampleindex.value].question_description)
        // Keeps at most 200 characters, so a shorter description stays whole.
        val subString = parsedHtml.body().text().take(200)
        // An excerpt "In the beginning" becomes two newlines, a space, that text and seven dots.
        contenttest = "\n\n " + subString + "......."
        bitmaptest = null
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }

}
