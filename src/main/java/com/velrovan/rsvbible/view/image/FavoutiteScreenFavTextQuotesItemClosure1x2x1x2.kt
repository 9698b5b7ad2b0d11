/*
 * Copy handler that puts the quote and its author on the clipboard, then sets the shared alert
 * text and toast flag and clears the popup banner ad state.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.R
import com.velrovan.rsvbible.view.home.adchanger
import com.velrovan.rsvbible.view.adView_BannerAds_popup
import com.velrovan.rsvbible.view.utils

internal class FavoutiteScreenFavTextQuotesItemClosure1x2x1x2(
    private val item: textfavourite,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>,
) :()->Unit{
    override fun invoke() {
        // Text "Love" with author "John" gives "Love - John " with a trailing space.
        val `val` = item.text+" - "+item.author+" "
        utils.CopyText(mainActivity, `val`)
        // utils.activity must already be set, or the !! throws.
        utils.ALERTCONTENT = utils.activity!!.resources.getString(R.string.label_Text_copied)
        toast.value = true
        adView_BannerAds_popup = null
        adchanger.value = false
    }
}
