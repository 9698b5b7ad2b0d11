/*
 * Back action for the answer screen's top bar: runs the caller's callback, clears both shared
 * API-call flags, then navigates back.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController

import com.velrovan.rsvbible.navigation.navigateBack

internal class DetailsScreenAnswerCustomeTopBarClosure1x1x1x1(
    private val onBackClick: () -> Unit,
    private val navHostController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        onBackClick()
        questionapicall = false
        subcatapicall = false
        navHostController.navigateBack()
    }
}
