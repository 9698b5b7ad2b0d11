/*
 * Copies the quote at the given index, with its author, to the clipboard through utils.CopyText.
 * It then shows a "copied" toast and resets the popup banner ad.
 */
package com.velrovan.rsvbible.view.TextQuotes

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.utils

internal class TextquoteseditorTextQuotesItemClosure1x2x1x3(
    private val index: Int,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // For quote "Q" by author "A", the copied text is "Q \n -A  ". A null textresponseedit
        // copies an empty string.
        val editedText =
            if (textresponseedit == null)
                ""
            else
                textresponseedit!!.data[index].quotes_name +
                        " \n -" + textresponseedit!!.data[index].author + "  "
        utils.CopyText(mainActivity, editedText)
        utils.ALERTCONTENT = utils.activity!!.resources.getString(R.string.label_Text_copied)
        toast.value = true
        adView_BannerAds_popup = null
        adchanger.value = false
    }
}
