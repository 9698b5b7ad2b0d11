/*
 * Top-bar back callback that sets the questionapicall and subcatapicall flags to false, then calls
 * navigateBack on the controller.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack

internal class CustomeTopBarBackAction(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        questionapicall = false
        subcatapicall = false
        navHostController.navigateBack()
    }
}
