/*
 * Sets the collapsible banner ad held for the home screen book list to null, then shows the book
 * list popup by setting its transition target state to true.
 */
package com.velrovan.rsvbible.view.home

import androidx.compose.animation.core.MutableTransitionState

import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_HomeScreen_BookList

import kotlinx.coroutines.CoroutineScope

class HomeBookshowpopuptopAppbarClosure2x2x1x1x2(
    private val bookListPopup: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        adView_CollapsibleBannerAds_HomeScreen_BookList = null
        bookListPopup.targetState = true
    }
}
