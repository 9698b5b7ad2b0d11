/*
 * Click handler that leaves the current destination through navigateBack and then sets
 * utils.searchprogress to true, in that order.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.navigateBack
import com.velrovan.rsvbible.view.utils

class SearchPageCustomtopappbarClosure1x1x1(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navHostController.navigateBack()
        utils.searchprogress = true
    }
}
