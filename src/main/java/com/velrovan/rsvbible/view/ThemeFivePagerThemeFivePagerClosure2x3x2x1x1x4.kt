/*
 * Builds a shareable verse string for the custom share view. invoke runs shareVerse, which hides
 * the keyboard if a controller exists, formats the entry at index and publishes the result through
 * package-level state.
 */
package com.velrovan.rsvbible.view

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.view.home.readName

internal class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x4(
    private val keyboardController: SoftwareKeyboardController?,
    private val mainviewmodel: mainviewmodel,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        shareVerse()
    }

    fun shareVerse() {
        keyboardController?.hide()
        val bookName = readName.firstOrNull {
            it.book_num == mainviewmodel.allBooksContent[index].book_num
        }?.title

        // Example: chapter_num 0 and verse_num 2 give "<title> 1 : 3". With APPTYPE 2 the chapter
        // is an empty string, giving "<title>  : 3".
        val chapterNo = if (utils.APPTYPE == 2) "" else mainviewmodel.allBooksContent[index].chapter_num + 1
        val verseNo = mainviewmodel.allBooksContent[index].verse_num + 1
        val content = mainviewmodel.allBooksContent[index].content

        contenttest = "$bookName $chapterNo : $verseNo\n\n$content"
        bitmaptest = null
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }
}
