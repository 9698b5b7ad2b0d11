/*
 * Clears the search book filter and the topic category to -1, then navigates to the search screen.
 */
package com.velrovan.rsvbible.view

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

internal class VerseReadingViewTopAppBarViewComponetClosure1x4x1x1x1(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        booknum_for_search = -1
        searchByTopicCategoryId.value = -1

        navController.navigate(Screen.search.route)
    }
}
