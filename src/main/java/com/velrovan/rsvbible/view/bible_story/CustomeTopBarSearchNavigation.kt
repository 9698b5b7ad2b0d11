/*
 * Top-bar search callback that clears store and then navigates to the bibleStorySearchScreen
 * route, so the clear runs before the navigate call.
 */
package com.velrovan.rsvbible.view.bible_story

import androidx.navigation.NavHostController
import com.velrovan.rsvbible.navigation.Screen

internal class CustomeTopBarSearchNavigation(
    private val navHostController: NavHostController
) : () -> Unit {
    override fun invoke() {
        store.clear()
        navHostController.navigate(Screen.bibleStorySearchScreen.route)
    }
}
