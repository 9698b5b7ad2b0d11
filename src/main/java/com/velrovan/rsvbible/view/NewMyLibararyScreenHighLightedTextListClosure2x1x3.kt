/*
 * Fills the shared custom-share state with the selected verse's text and a heading built from
 * bookname, chapter and verse. It then clears the bitmap and banner and opens the share view.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x3(
    private val LiveverseColor: List<versecolorSaver>,
    private val index: Int,
    private val bookname: String?,
    private val versecontent: String?,
) : () -> Unit {
    override fun invoke() {
        val data = LiveverseColor[index]
        // Chapter and verse get 1 added, so chapter 2, verse 0 reads 3 : 1; APPTYPE 2 leaves the
        // chapter empty.
        val heading =
            "$bookname ${if (utils.APPTYPE == 2) "" else (data.chapternum + 1)} : ${data.versenum + 1}"
        val text: String = "$heading\n\n$versecontent"
        versecontent?.let {
            customeShareVerse = it
        }
        customeShareBookDetails =
            "$bookname ${if (utils.APPTYPE == 2) "" else (data.chapternum + 1)} : ${data.versenum + 1}"
        bitmaptest = null
        contenttest = text
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }
}
