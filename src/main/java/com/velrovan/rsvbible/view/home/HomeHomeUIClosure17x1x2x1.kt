/*
 * Handles a tap on the change-book control. It records a one-time flag in shared preferences,
 * closes the chapter-count popup and then flips the book list popup open or closed.
 */
package com.velrovan.rsvbible.view.home

import com.velrovan.rsvbible.MainActivity
import com.velrovan.rsvbible.view.adView_CollapsibleBannerAds_HomeScreen_BookList
import com.velrovan.rsvbible.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HomeHomeUIClosure17x1x2x1(
    private val mainActivity: MainActivity,
    private val homeViewmodelObj: homeViewmodel,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
        homeViewmodelObj.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
        // Resets the navigation helper only when it holds 1; any other value is left unchanged.
        if(objectForNavigationHelper==1){
            objectForNavigationHelper=0
        }
        try {
            // Toggle the book list popup
            if (bookListPopup.currentState) {
                // Reads the popup's current state but writes only its target state, inside a
                // coroutine on the given scope.
                scope.launch {
                    bookListPopup.targetState = false
                }
            } else {
                scope.launch {
                    // When opening, the collapsible banner ad reference is cleared before the
                    // popup's target state is set.
                    adView_CollapsibleBannerAds_HomeScreen_BookList = null
                    bookListPopup.targetState = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
