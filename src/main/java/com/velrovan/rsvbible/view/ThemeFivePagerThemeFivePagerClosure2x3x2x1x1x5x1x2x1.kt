/*
 * Formats the entry at index the same way as the share action and passes the text to
 * utils.CopyText. invoke runs copyVerse, which then sets the alert text from a string resource and
 * updates toastSearch, adView_BannerAds_popup and adchanger.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.readName

internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x5x1x2x1(
    private val mainviewmodel: mainviewmodel,
    private val index: Int,
    private val mainActivity: MainActivity
) : () -> Unit {

    override fun invoke() {
        copyVerse()
    }

    fun copyVerse() {
        // If no readName item has the entry's book_num, bookName is null and the message begins
        // with "null".
        val bookName = readName.firstOrNull {
            it.book_num == mainviewmodel.allBooksContent[index].book_num
        }?.title

        val chapterNo = if (utils.APPTYPE == 2) "" else mainviewmodel.allBooksContent[index].chapter_num + 1
        val verseNo = mainviewmodel.allBooksContent[index].verse_num + 1
        val content = mainviewmodel.allBooksContent[index].content
        val message = "$bookName $chapterNo : $verseNo\n\n$content"
        utils.CopyText(mainActivity, message)
        // The alert text is assigned before toastSearch is raised, so anything reacting to the
        // flag already finds the new text.
        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
        toastSearch.value = true
        adView_BannerAds_popup = null
        adchanger.value = false
    }
}
