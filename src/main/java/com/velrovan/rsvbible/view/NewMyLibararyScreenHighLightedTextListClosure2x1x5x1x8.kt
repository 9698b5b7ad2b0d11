/*
 * Copies the chosen highlighted verse and its reference into the shared share state, then sets
 * customShare's target state to true.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver

/**
 * Fills the custom share content with the selected highlighted verse and opens the share view.
 */
class NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x8(
    private val liveVerseColor: List<versecolorSaver>,
    private val index: Int,
    private val bookName: String?,
    private val verseContent: String?
) : () -> Unit {
    override fun invoke() {
        // The message is the reference, two newlines, then the verse text, for example "Title 3 :
        // 5" followed by the text. The chapter is dropped when APPTYPE is 2.
        val msg = "$bookName ${if (utils.APPTYPE == 2) "" else liveVerseColor[index].chapternum + 1} : ${liveVerseColor[index].versenum + 1}\n\n" + verseContent
        // A null text leaves customeShareVerse at its earlier value.
        verseContent?.let { customeShareVerse = it }
        customeShareBookDetails = "$bookName ${if (utils.APPTYPE != 2) liveVerseColor[index].chapternum + 1 else ""} : ${liveVerseColor[index].versenum + 1}"
        bitmaptest = null
        contenttest = msg
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }
}
