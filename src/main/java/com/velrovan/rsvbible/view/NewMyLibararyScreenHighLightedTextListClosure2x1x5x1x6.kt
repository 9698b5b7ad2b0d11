/*
 * Builds a heading-plus-verse text for the selected entry and hands it to utils.CopyText. Before
 * that it sets the copied-successfully message as the alert content, clears adchanger and the
 * popup banner, and raises the toast flag.
 */
package com.velrovan.rsvbible.view

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.versecolorSaver
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger

internal class NewMyLibararyScreenHighLightedTextListClosure2x1x5x1x6(
    private val LiveverseColor: List<versecolorSaver>,
    private val index: Int,
    private val bookname: String?,
    private val versecontent: String?,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val data = LiveverseColor[index]
        val heading =
            "${if (bookname.isNullOrEmpty()) "" else bookname} ${if (utils.APPTYPE == 2) "" else (data.chapternum + 1)} : ${data.versenum + 1}"
        // A null versecontent is written into the template as "null".
        val copyText: String = "$heading\n\n$versecontent"

        utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)

        adchanger.value = false
        toast.value = true

        adView_BannerAds_popup = null
        utils.CopyText(
            mainActivity,
            copyText
        )
    }
}
