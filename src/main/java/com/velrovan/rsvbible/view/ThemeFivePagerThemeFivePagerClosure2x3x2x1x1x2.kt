/*
 * Copies one verse from viewModel.allBooksContent to the clipboard as a reference line, a blank
 * line and the verse text. It then shows a copied message through toastSearch and clears the popup
 * banner ad state.
 */
package com.velrovan.rsvbible.view

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.mainviewmodel
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.home.readName

class ThemeFivePagerThemeFivePagerClosure2x3x2x1x1x2(
    private val viewModel: mainviewmodel,
    private val index: Int,
    private val mainActivity: MainActivity
) : () -> Unit {
    override fun invoke() {
        val bookName = readName.find {
            it.book_num == viewModel.allBooksContent[index].book_num
        }?.title
        // Chapter and verse are shown one higher than stored: chapter_num 2 and verse_num 15 give
        // "Title 3 : 16". When APPTYPE is 2 the chapter is left empty, which gives "Title  : 16".
        // A missing title prints as "null".
        val chappernum = if (utils.APPTYPE == 2) "" else viewModel.allBooksContent[index].chapter_num + 1
        val versenum = viewModel.allBooksContent[index].verse_num + 1
        val versecontent = viewModel.allBooksContent[index].content

        val copy_sText = "$bookName $chappernum : $versenum" + "\n\n" + "$versecontent"

        utils.CopyText(mainActivity, copy_sText)
        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
        toastSearch.value = true

        adView_BannerAds_popup = null
        adchanger.value = false
    }
}
