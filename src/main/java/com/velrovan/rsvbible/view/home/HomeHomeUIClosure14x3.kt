/*
 * Suspend block that clears the collapsible banner sheet reference and sets bookListPopup's
 * targetState to true, without moving the pager or any list.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_ShareBottomSheet
import kotlinx.coroutines.CoroutineScope

internal class HomeHomeUIClosure14x3 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        adView_CollapsibleBannerAds_ShareBottomSheet = null
        bookListPopup.targetState = true
    }
}
