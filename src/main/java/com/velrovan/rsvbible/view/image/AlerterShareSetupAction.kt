/*
 * Builds the share text from the quote list and writes it into shared view-level variables that
 * drive the custom share screen.
 */
package com.velrovan.rsvbible.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.rsvbible.Entity.roomEntity.textfavourite
import com.velrovan.rsvbible.view.TextQuotes.selectedIndex
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.rsvbible.view.bitmaptest
import com.velrovan.rsvbible.view.contenttest
import com.velrovan.rsvbible.view.customShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Click handler that opens the custom share sheet with the selected quote's
 * text and author, then re-enables text sharing after one second.
 */
internal class AlerterShareSetupAction(
    private val textsharehandle: MutableState<Boolean>,
    private val getalldata: List<textfavourite>,
    private val expand: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        textsharehandle.value = false
        // selectedIndex is the shared value imported from TextQuotes, so it must be a valid index
        // of getalldata or the lookup throws. For text "Love" by "Paul", s is "Love \n -Paul   ".
        val s = "${getalldata[selectedIndex].text} " +
            "\n -${getalldata[selectedIndex].author}   "
        expand.value = false
        // bitmaptest is cleared while contenttest receives the text, so the share carries text
        // only.
        bitmaptest = null
        contenttest = s
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
        coroutineScope.launch {
            withContext(Dispatchers.IO) { delay(1000) }
            textsharehandle.value = true
        }
    }
}
