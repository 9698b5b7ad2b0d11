/*
 * Sets testmentpopuppagervalue to 0, clears the book-list banner ad reference, then shows the book
 * list popup.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_HomeScreen_BookList

import kotlinx.coroutines.CoroutineScope

internal fun HomeHomeUIClosure12x1x2x1x4(): suspend CoroutineScope.() -> Unit = {
    testmentpopuppagervalue.intValue = 0
    adView_CollapsibleBannerAds_HomeScreen_BookList = null
    bookListPopup.targetState = true
}
