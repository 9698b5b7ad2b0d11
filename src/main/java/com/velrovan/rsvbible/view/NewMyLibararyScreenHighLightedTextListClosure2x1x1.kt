/*
 * Copies a highlighted verse to the clipboard as a reference line followed by the verse text, then
 * shows a confirmation toast.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x1(
    private val LiveverseColor: List<versecolorSaver>,
    private val index: Int,
    private val bookname: String?,
    private val versecontent: String?,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val item = LiveverseColor[index]
        val bookTitle = if (!bookname.isNullOrEmpty()) bookname else ""
        // Stored numbers are zero-based, so chapternum 2 and versenum 4 give chapter 3, verse 5;
        // when APPTYPE is 2 the chapter is left blank.
        val chapter = if (utils.APPTYPE != 2) "${item.chapternum + 1}" else ""
        val verse = "${item.versenum + 1}"
        // A null versecontent appears in the copied text as the word null.
        val data = "$bookTitle $chapter : $verse\n\n$versecontent"
        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
        // The ad flag is cleared and the popup banner is dropped while the toast is shown.
        adchanger.value = false
        toast.value = true
        adView_BannerAds_popup = null
        utils.CopyText(mainActivity, data)
    }
}
